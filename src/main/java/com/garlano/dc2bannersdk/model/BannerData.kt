/*
 * Groups a list of banners with a promotion type and a display_random flag, the only nullable
 * field, for LoganSquare mapping.
 */
package com.garlano.dc2bannersdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BannerData {
    @JsonField(name = ["list_banner"])
    var listBanner: MutableList<Banner> = mutableListOf()

    @JsonField(name = ["promotion_type"])
    var promotionType: String = ""

    @JsonField(name = ["display_random"])
    var isDisplayRandom: Boolean? = false
}
