package unnamed

/**
 * Told when the bottom bar selects another tab, with the id of the tab now selected.
 */
interface OnTabSelectListener {
    fun onTabSelected(tabId: Int)
}
