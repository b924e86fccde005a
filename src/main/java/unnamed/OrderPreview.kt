package unnamed

/**
 * One of the user's latest orders as the account tab's order block previews it: the first product,
 * the shop, the total and the status. orderId is the order number the statuses list.
 */
class OrderPreview {
    var productName: String = ""
    var productImage: String = ""
    var totalAmount: String = ""
    var shopName: String = ""
    var shopLogo: String = ""
    var orderNumber: String = ""
    var deeplink: String = ""
    var isRated: Boolean = false
    var isRefund: Boolean = false
    var statusName: String = ""
    var statusCode: String = ""
    var quantity: Int = 1

    val orderId: String get() = orderNumber
}
