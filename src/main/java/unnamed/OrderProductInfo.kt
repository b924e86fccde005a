package unnamed

/**
 * Every field defaults to an empty string.
 */
class OrderProductInfo(
    var image: String = "",
    var nameProduct: String = "",
    var orderID: String = "",
    var productID: String = ""
)
