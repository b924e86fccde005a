/*
 * Gson-mapped shop summary whose scalar fields, including the certified flag, all arrive as
 * nullable strings, while badge_icons is parsed into a BannerImage list that starts empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ShopInfo3 {
    @SerializedName("name")
    val name: String? = ""

    @SerializedName("shop_logo")
    val shopLogo: String? = ""

    @SerializedName("shop_type")
    val shopType: String? = ""

    @SerializedName("store_id")
    val storeId: String? = ""

    @SerializedName("is_certified")
    val certified: String? = ""

    @SerializedName("badge_icons")
    val badgeIcons: List<BannerImage>? = ArrayList()
}
