/*
 * Carries a cart update as string fields plus two lists: attribute updates, and nested
 * ProductUpdateCart entries under combo_discount_item. Each field defaults to an empty string or
 * empty list rather than null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ProductUpdateCart(
    @JsonField
    var hash: String? = "",

    @JsonField
    var qty: String? = "",

    @JsonField
    var shop_id: String? = "",

    @JsonField
    var product_id: String? = "",

    @JsonField
    var attribute: List<AttributeUpdate>? = arrayListOf(),

    @JsonField
    var q: String? = "",

    @JsonField(name = ["combo_discount_item"])
    var comboDiscountItem: List<ProductUpdateCart>? = arrayListOf()
)
