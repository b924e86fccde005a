/*
 * Callback contract for cart screen events: item selection and clicks, quantity changes, deletion,
 * shop and voucher actions, dialogs, similar items and favorites. Each generic method takes its
 * payload as an unbounded T, so implementers receive it untyped and must cast it themselves.
 */
package unnamed

interface CartActionListener {
    /**
     * isChecked and needLogin default to false when the caller omits them.
     */
    fun <T : Any?> onItemSelected(any: T, position: Int, isChecked: Boolean = false, needLogin: Boolean = false)
    fun <T : Any?> onItemClicked(any: T, position: Int)
    fun <T : Any?> onShopClicked(any: T)
    fun <T : Any?> onApplyShopVoucher(any: T)

    fun <T : Any?> onQuantityChanged(any: T, position: Int, quantity: Int)
    fun <T : Any?> onItemDeleteRequested(any: T, position: Int)
    fun showMessage(message: String)
    fun <T : Any?> onShopVoucherDetailClicked(any: T)
    fun <T : Any?> onChatWithShopClicked(any: T)
    fun <T : Any?> onShopVoucherClicked(any: T)

    fun <T : Any?> onAttributeClicked(any: T, position: Int)
    fun <T : Any?> onComboDiscountClicked(any: T, position: Int)

    /**
     * isSelectAll, title and content are passed through for the implementer to build the dialog.
     */
    fun <T : Any?> showDialog(any: T, position: Int, isSelectAll: Boolean, title: String, content: String)

    fun <T : Any?> onFindSimilarClicked(any: T)
    fun <T : Any?> onAddToFavorites(any: T)

    fun <T : Any?> onShippingDiscountDetailClicked(any: T, position: Int)
}
