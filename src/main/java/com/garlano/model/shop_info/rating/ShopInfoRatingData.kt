/*
 * Holds a list of ratings and their "total_count"; the defaults provide the no-argument
 * constructor that the mapper's parse uses.
 */
package com.garlano.model.shop_info.rating

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShopInfoRatingData(

    @field:JsonField(name = ["ratings"])
    var shopInfoRatings: List<ShopInfoRating?>? = ArrayList(),

    @field:JsonField(name = ["total_count"])
    var totalCount: Int? = 0
)
