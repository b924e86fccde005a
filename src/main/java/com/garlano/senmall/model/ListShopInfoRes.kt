/*
 * Holds the shop list read from a response's "data" field, starting as an empty mutable list.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ListShopInfoRes(
    @JsonField(name = ["data"])
    var listShopMall: MutableList<ShopInfo>? = mutableListOf()
)
