package unnamed

/**
 * Told when the user taps the tab that the bottom bar already has selected.
 */
interface OnTabReselectListener {
    fun onTabReselected(tabId: Int)
}
