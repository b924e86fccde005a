/*
 * Holds one product waiting for a rating, with its order, shop, image and rating deeplink.
 */
package unnamed

data class ItemAwaitRatingProduct(
    var productID: String? = "",
    var orderType: Int = 0,
    var ratingDeeplink: String = "",
    var productName: String = "",
    var productImage: String = "",
    var orderID: Long = 0L,
    var shopName: String = ""
)
