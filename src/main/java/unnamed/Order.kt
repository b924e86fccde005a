package unnamed

/**
 * An order as the trackers read it (checkout builds it from the order reply): ids, payment, shop,
 * totals and its products. items and products are the same list; total and totalAmount read the
 * grand total.
 */
class Order {
    var orderId: String? = null
    var incrementId: String? = null
    var paymentMethod: String? = null
    var affiliation: String? = null
    var shopId: Int? = null
    var shopName: String? = null
    var grandTotal: Float? = null
    var products: MutableList<Product>? = ArrayList()

    val items: List<Product>? get() = products
    val total: Float? get() = grandTotal
    val totalAmount: Float? get() = grandTotal
}
