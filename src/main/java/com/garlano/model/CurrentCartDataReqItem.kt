/*
 * Request entry pairing a shop with its cart products; keys absent from the JSON keep 0 and an
 * empty list.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CurrentCartDataReqItem(
    @JsonField(name = ["shop_id"]) var shopId: Int? = 0,
    @JsonField(name = ["products"]) var products: MutableList<CurrentCartItemProduct>? = arrayListOf()
)
