/*
 * Holds a rating response with nested data, a status code and a success flag, each bound to the
 * JSON key named in its annotation.
 */
package com.garlano.model.shop_info.rating

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShopInfoRatingResponse(
    @JsonField(name = ["data"])
    var shopInfoRatingData: ShopInfoRatingData? = null,

    @JsonField(name = ["status"])
    var status: Int? = 0,

    @JsonField(name = ["success"])
    var success: Boolean? = false
) {
}
