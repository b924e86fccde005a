/*
 * Holds one media entry of a rating; JSON "image_50x50" binds to image50x50, and the defaults give
 * the no-argument constructor that parse uses.
 */
package com.garlano.model.shop_info.rating

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShopInfoRatingMedia(
    @field:JsonField(name = ["image"])
    var image: String? = "",

    @field:JsonField(name = ["image_50x50"])
    var image50x50: String? = "",

    @field:JsonField(name = ["type"])
    var type: String? = ""
)
