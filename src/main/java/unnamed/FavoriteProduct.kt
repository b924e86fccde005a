package unnamed

/**
 * One cell of the liked / just-viewed products grid (FavoriteProductAdapter): a product card
 * (viewType 0, TYPE_PRODUCT) or a load-more or empty-state row (viewType 1 to 3). Prices are
 * shown as given; a rating of 0 reads as "no rating yet".
 */
class FavoriteProduct(
    private val viewType: Int = 0,
    private val productId: String = "",
    private val title: String = "",
    private val imageUrl: String = "",
    private val urlPath: String = "",
    private val price: String = "",
    private val subPrice: String = "",
    private val rating: Float = 0f,
    private val totalRating: Int = 0,
    private val sellQuantity: Int = 0,
    private val shopName: String = "",
    private val address: String = "",
    private val shopIcons: List<String> = emptyList(),
    private val hasVideo: Boolean = false,
    private val discount: Discount = Discount(),
    private val discountIcons: List<DiscountIcon> = emptyList()
) {
    fun viewType() = viewType
    fun productId() = productId
    fun title() = title
    fun imageUrl() = imageUrl
    fun urlPath() = urlPath
    fun price() = price
    fun subPrice() = subPrice
    fun rating() = rating
    fun totalRating() = totalRating
    fun sellQuantity() = sellQuantity
    fun shopName() = shopName
    fun address() = address
    fun shopIcons() = shopIcons
    fun hasVideo() = hasVideo
    fun discount() = discount
    fun discountIcons() = discountIcons

    /** The discount label over the card's image; an empty text hides it. */
    class Discount(private val text: String = "", private val imageUrl: String = "") {
        fun text() = text
        fun imageUrl() = imageUrl
    }

    /** A round promotion icon drawn on its colour (e.g. "#FF0000"). */
    class DiscountIcon(private val imageUrl: String = "", private val colorHex: String? = null) {
        fun imageUrl() = imageUrl
        fun colorHex() = colorHex
    }
}
