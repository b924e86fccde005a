package unnamed

/**
 * One voucher row of the account screen's "my vouchers" block (MyVoucherItem.listItemVoucher):
 * its type ("shipping", "discount", "cashback"), the title and value shown, the action text and
 * how many the user holds.
 */
data class ItemVoucher(
    var type: String = "",
    var title: String = "",
    var value: String = "",
    var actionText: String = "",
    var quantity: Int = 0
)
