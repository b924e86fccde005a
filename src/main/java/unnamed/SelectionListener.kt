package unnamed

/**
 * Told whether any favourite stays selected, so the screen shows or hides its delete bar.
 * FavouriteListAdapter reports through onSelectionChanged; the favourites screen implements
 * setDeleteBarVisible.
 */
interface SelectionListener {
    fun setDeleteBarVisible(show: Boolean)

    fun onSelectionChanged(hasSelection: Boolean) = setDeleteBarVisible(hasSelection)
}
