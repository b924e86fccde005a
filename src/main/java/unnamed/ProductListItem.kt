/*
 * Describes one product list entry as Gson reads it. Most fields have non-null defaults, so
 * missing keys still leave usable values.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ProductListItem {
    @SerializedName("deep_link")
    val deepLink = ""
    @SerializedName("cat_path")
    val catPath: String? = ""
    @SerializedName("final_price")
    val finalPrice: Long? = 0L
    /**
     * Initializers run in declaration order, so price copies finalPrice's initial 0L at
     * construction and not any final_price parsed later.
     */
    @SerializedName("price")
    val price: Long? = finalPrice
    @SerializedName("name")
    val name = ""
    @SerializedName("shop_name")
    val shopName = ""
    @SerializedName("shop_address")
    val shopAddress = ""
    @SerializedName("shop_badge_urls")
    val shopBadgeUrls: List<String> = ArrayList()
    @SerializedName("package_promotion")
    val packagePromotion: List<PackagePromotion> = ArrayList()
    @SerializedName("rating_info")
    val ratingInfo = RatingInfo()
}
