package unnamed

import com.garlano.user.model.BadgeIcon

/**
 * One row of the favourite-shop list: a shop built from the list response (type
 * FavouriteShopAdapter2.TYPE_ITEM), whose chat status and last access time (epoch seconds) are
 * filled in once the status call answers, or the load-more row (TYPE_LOAD_MORE, 1). Type 0 is TYPE_ITEM.
 */
class FavouriteShopItem(var type: Int = 0) {
    var shopId: Int = 0
    var cityName: String = ""
    var customerFptId: String = ""
    var customerId: String = ""
    var logoShop: String = ""
    var listBadgeIcon: MutableList<BadgeIcon> = mutableListOf()
    var shopType: Int = 0
    var shopName: String = ""
    var status: String? = null
    var lastAccessTime: Long? = null
    var isSenmall: Int = 0
}
