package unnamed

/**
 * A product as the checkout tracking event reports it: what was bought, in which category, at
 * what price and how many.
 */
class TrackingProduct {
    var productId: Int? = null
    var name: String? = null
    var category: String? = null
    var categoryId: Int? = null
    var price: Long? = null
    var quantity: Int? = null
}
