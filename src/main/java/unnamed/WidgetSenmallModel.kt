package unnamed

import java.util.ArrayList

/**
 * Each list defaults to a new empty list when not passed to the constructor.
 */
data class WidgetSenmallModel(
    @JsonName("top_banners")
    var topBanners: ArrayList<TopBanner> = ArrayList(),
    @JsonName("shopbrands")
    var shopbrands: ArrayList<ShopBrand> = ArrayList(),
    @JsonName("bottom_banners")
    var bottomBanners: ArrayList<BottomBannerItem> = ArrayList()
)
