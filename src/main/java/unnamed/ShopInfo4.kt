/*
 * Gson model for shop details, mapped from snake_case JSON keys. Only storeId and badgeIcons are
 * mutable, and the is_senmall and is_certified flags are held as strings rather than booleans.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ShopInfo4{
    @SerializedName("store_id")
    var storeId : Long? = null
    @SerializedName("name")
    val name : String = ""
    @SerializedName("shop_logo")
    val shopLogo : String = ""
    @SerializedName("is_senmall")
    val isSenmall : String = ""
    @SerializedName("is_certified")
    val isCertified : String = ""
    @SerializedName("badge_icons")
    var badgeIcons : List<BannerImage> = ArrayList()
}
