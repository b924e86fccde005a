/*
 * Holds an order ID, product ID, name and image URL, each defaulting to an empty string.
 */
package unnamed

class OrderProductInfo(
    var orderId: String = "",
    var productName: String = "",
    var imageUrl: String = "",
    var productId: String = ""
)
