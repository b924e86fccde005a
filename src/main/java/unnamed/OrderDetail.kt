package unnamed

/**
 * An order as the rating screens show it: the shop, its badge icons and the products to rate.
 * Every field has an empty default, so a placeholder entry can stand in a list before data comes.
 */
class OrderDetail(
    var orderId: String = "",
    var incrementId: String = "",
    var createdDate: Long = 0,
    var shopName: String = "",
    var shopLogo: String = "",
    var shopUrl: String = "",
    var products: MutableList<ProductRating3> = mutableListOf(),
    var shopAddress: String = "",
    var status: String = "",
    var shopId: String = "",
    var username: String = "",
    var shopType: String = "",
    var statusLabel: String = "",
    var badgeIcons: List<IconSpec> = emptyList(),
    var isFollowShop: Boolean? = false,
    // set on every order after the first of the same shop, so the follow box shows once per shop
    var isFollowHidden: Boolean? = false
)
