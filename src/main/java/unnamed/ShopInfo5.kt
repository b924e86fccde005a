/*
 * Shop details filled by Gson from the keys named in @SerializedName; the private setters leave
 * outside code read-only, and because Gson runs the no-argument constructor first, keys missing
 * from the JSON keep their empty defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ShopInfo5 {
    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("shop_logo")
    var shopLogo: String = ""
        private set

    // filled by Gson only
    @SerializedName("is_certified")
    private var isCertified: String = ""

    @SerializedName("shop_type")
    var shopType: String = ""
        private set

    @SerializedName("store_id")
    var storeId: String = ""
        private set

    @SerializedName("badge_icons")
    var badgeIcons: MutableList<BannerImage> = mutableListOf()
        private set
}
