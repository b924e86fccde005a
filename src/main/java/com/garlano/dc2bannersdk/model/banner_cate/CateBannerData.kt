package com.garlano.dc2bannersdk.model.banner_cate

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The icon property is bound to the JSON key "data", and both mappers use that key for it.
 */
@JsonObject
data class CateBannerData(
        @JsonField(name = ["banner_list"])
        var bannerList: List<CateBanner> = ArrayList(),

        @JsonField(name = ["end_date"])
        var endDate: Long = 0,

        @JsonField(name = ["data"])
        var icon: String="",

        @JsonField(name = ["icon_active"])
        var iconActive: String="",

        @JsonField(name = ["start_date"])
        var startDate: Long=0,

        @JsonField(name = ["title"])
        var title: String="",

        @JsonField(name = ["updated_at"])
        var updatedAt: Long=0,

        @JsonField(name =["promotion_type"])
        var promotionType: String=""
)
