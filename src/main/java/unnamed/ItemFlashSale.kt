/*
 * Mutable data class describing one flash-sale item. Every field has a default, so it can be built
 * empty and filled in later.
 */
package unnamed

data class ItemFlashSale(
        var productID: String = "",
        var productImage: String = "",
        var productName: String = "",
        var finalPrice: Long = 0,
        var originalPrice: Long = 0,
        var percentSale: Int = 0,
        var totalProductSale: Int = 0,
        var productSaled: Int = 0,
        var isSuperSale: Boolean = false,
        var isAlmostSoldOut: Boolean = false,
        var type: Int = 0,
        var deepLink: String = ""
)
