/*
 * Mutable promotion summary: price and text strings, an update time and a product image.
 */
package unnamed

class PromotionInfo2(
        var totalPrice: String = "",
        var content: String = "",
        var titleStatusPromotion: String = "",
        var timeUpdatePromotion: Long = 0,
    var imageProduct:String = "")
