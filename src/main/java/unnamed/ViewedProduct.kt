package unnamed

/**
 * One product card of the account tab's product strips (viewed, favourite, cart): its picture,
 * name and price. viewType 1 is a product card, 2 the strip's trailing "view more" card
 * (ViewedProductAdapter.TYPE_PRODUCT / TYPE_VIEW_MORE). A tap opens the product from urlPath (joined to the site) or link.
 */
data class ViewedProduct(
    var imageUrl: String = "",
    var title: String = "",
    var price: Long = 0,
    var timePosted: String = "",
    var shopName: String = "",
    var hasVideo: Boolean = false
) : SimilarItemInterface {
    var viewType: Int = 1
    var productId: String = ""
    /** The product's path on the site: the favourites reply's cat_path, which callers hand in as shopName. */
    var urlPath: String
        get() = shopName
        set(value) { shopName = value }
    var link: String = ""

    val image: String get() = imageUrl
    val name: String get() = title
}
