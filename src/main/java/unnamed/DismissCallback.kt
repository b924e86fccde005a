package unnamed

/** Told when a group-buy sheet (the groups list, its rule sheet) is dismissed. */
interface DismissCallback {
    fun onDismissed()
}
