package unnamed

/**
 * One product line of a tracked order: what was bought, how many, at which price and from which
 * listing block it came.
 */
class Product {
    var productId: Int? = null
    var sku: String? = null
    var name: String? = null
    var category: String? = null
    var categoryId: Int? = null
    var categoryName: String? = null
    var categoryFullLevel: String? = null
    var price: Long? = null
    var finalPrice: Long? = null
    var quantity: Int? = null
    var quantityOrdered: Int? = null
    var sourcePageId: String? = null
    var sourceBlockId: String? = null
    var sourceInfo: String? = null
    var trackingInfo: String? = null
}
