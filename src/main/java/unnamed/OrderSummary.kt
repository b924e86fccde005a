/*
 * Holds an order's IDs, time, rated products and merchant, with empty defaults.
 */
package unnamed

class OrderSummary(
    var incrementID : String = "",
    var time: Long = 0L,
    var listProduct: List<ProductRating3> = mutableListOf(),
    var orderID: String = "",
    var merchantInfo: ShopInfo3 = ShopInfo3()
): BaseModel()
