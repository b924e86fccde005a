package unnamed

interface CartActionListener {
    /**
     * Default values apply to callers going through this interface. Overriding implementations
     * cannot declare their own defaults.
     */
    fun <T : Any?> onItemSelected(any: T, position: Int, isChecked: Boolean = false, needLogin: Boolean = false)
    fun <T : Any?> onItemClicked(any: T, position: Int)
    fun <T : Any?> onItemDeleted(any: T)
    fun <T : Any?> onItemUpdated(any: T)

    fun <T : Any?> onQuantityChanged(any: T, position: Int, quantity: Int)
    fun <T : Any?> onItemLongClicked(any: T, position: Int)
    fun showMessage(message: String)
    fun <T : Any?> onItemViewed(any: T)
    fun <T : Any?> onItemDismissed(any: T)
    fun <T : Any?> onItemChecked(any: T)

    fun <T : Any?> onItemExpanded(any: T, position: Int)
    fun <T : Any?> onItemTouched(any: T, position: Int)

    /**
     * isSelectAll, title and content are all required, unlike the optional flags on
     * onItemSelected.
     */
    fun <T : Any?> showDialog(any: T, position: Int, isSelectAll: Boolean, title: String, content: String)

    fun <T : Any?> onItemShared(any: T)
    fun <T : Any?> onItemSaved(any: T)

    fun <T : Any?> onItemPinned(any: T, position: Int)
}
