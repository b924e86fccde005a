package unnamed

/** Told by a list row that the item at position is to be removed from its adapter. */
interface RemoveCallback {
    fun remove(position: Int)
}
