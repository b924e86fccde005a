/*
 * Holds nine nullable integers bound to snake_case JSON keys. Each defaults to 0, so a property is
 * null only when null is assigned to it, for example when the mapper reads an explicit JSON null.
 */
package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShopInfoRatingDetail(
    @JsonField(name = ["rate_percent"])
    var ratePercent: Int? = 0,
    @JsonField(name = ["star_1"])
    var star1: Int? = 0,
    @JsonField(name = ["star_2"])
    var star2: Int? = 0,
    @JsonField(name = ["star_3"])
    var star3: Int? = 0,
    @JsonField(name = ["star_4"])
    var star4: Int? = 0,
    @JsonField(name = ["star_5"])
    var star5: Int? = 0,
    @JsonField(name = ["total_rate"])
    var totalRate: Int? = 0,
    @JsonField(name = ["total_score"])
    var totalScore: Int? = 0,
    @JsonField(name = ["total_star"])
    var totalStar: Int? = 0
)
