/*
 * One cart product: the id, hash, quantity and selected attributes exchanged as JSON, plus price
 * and discount-expiry values held only locally.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CurrentCartItemProduct (
    @JsonField(name = ["product_id"])
    var productId: Int? = 0,

    @JsonField(name = ["hash_id"])
    var hashId: String? = "",

    @JsonField(name = ["quantity"])
    var quantity: Int? = 0,

    @JsonField(name = ["attributes_selected"])
    var attrSelectedList: MutableList<CurrentCartItemProductAttr?>? = mutableListOf(),

    var finalPriceOld: Float? = 0f,
    var finalPrice: Float? = 0f,
    var expiredTimeOfDiscountLabel: Long? = 0L
)
