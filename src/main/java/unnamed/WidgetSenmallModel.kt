/*
 * Holds the Gson-mapped banner and shop-brand lists for a widget, each defaulting to an empty list
 * when the model is built from Kotlin.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class WidgetSenmallModel(
    @SerializedName("top_banners")
    var topBanners: ArrayList<TopBanner> = ArrayList(),
    @SerializedName("shopbrands")
    var shopbrands: ArrayList<ShopBrand> = ArrayList(),
    @SerializedName("bottom_banners")
    var bottomBanners: ArrayList<BottomBannerItem> = ArrayList()
)
