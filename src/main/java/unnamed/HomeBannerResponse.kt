package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The mall widget of the home screen: the shop brands, the banners above them and the banner below.
 * Missing lists read as empty.
 */
class HomeBannerResponse(
    @SerializedName("shop_brands")
    val shopBrands: List<ShopBrand> = listOf(),
    @SerializedName("top_banners")
    val topBanners: List<TopBanner> = listOf(),
    @SerializedName("bottom_banners")
    val bottomBanners: List<BottomBannerItem> = listOf()
)

/**
 * A banner under the mall widget's brands: its image and the link it opens.
 */
class BottomBanner(
    @SerializedName("img_url")
    val imageUrl: String? = null,
    @SerializedName("deep_link")
    val deepLink: String? = null
)
