package unnamed

/** Hears which entry of a sort bar was tapped, and at which position. */
interface SortBarListener<T> {
    fun onItemClick(item: T?, position: Int)
}
