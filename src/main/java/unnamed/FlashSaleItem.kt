package unnamed

/**
 * One flash-sale product as the order list shows it under an empty tab. type 1 is a product row;
 * other values are rows the list adds itself (such as its end marker).
 */
data class FlashSaleItem(
    var productId: String = "",
    var name: String = "",
    var image: String = "",
    var urlKey: String = "",
    var price: Long = 0L,
    var finalPrice: Long = 0L,
    var promotionPercent: Int = 0,
    var remain: Int = 0,
    var quantity: Int = 0,
    var almostSoldOut: Boolean = false,
    var isSuperSale: Boolean = false,
    var type: Int = 1
)
