/*
 * Holds shop details read from JSON; fields default to zero or an empty string rather than null,
 * and certified is typed Any.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class ShopInfo(

        @JsonField(name = ["good_review_percent"])
        var goodReviewPercent: Double? = 0.0,

        @JsonField(name = ["is_certified"])
        var certified: Any? = 0,

        @JsonField(name = ["shop_name"])
        var shopName: String? = "",

        @JsonField(name = ["shop_external_id"])
        var shopExternalId: Int? = 0,

        @JsonField(name = ["shop_mall"])
        var shopMall: Int? = 0
)
