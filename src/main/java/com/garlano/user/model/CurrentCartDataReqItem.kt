package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Request item for a shop; products defaults to an empty list, not null.
 */
@JsonObject
data class CurrentCartDataReqItem(
    @JsonField(name = ["shop_id"])
    var shopId: Int? = 0,

    @JsonField(name = ["products"])
    var products: MutableList<CurrentCartItemProduct?>? = mutableListOf()
)
