/*
 * Cart line item carrying product id, quantity, selected attributes, nested combo items and source
 * identifiers. The three price and time fields have no JsonField, so they live only in memory and
 * never appear in JSON.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CurrentCartItemProduct(
    @JsonField(name = ["product_id"]) var productId: Int? = 0,
    @JsonField(name = ["hash_id"]) var hashId: String? = "",
    @JsonField(name = ["quantity"]) var quantity: Int? = 0,
    @JsonField(name = ["attributes_selected"]) var attrSelectedList: MutableList<CurrentCartItemProductAttr>? = arrayListOf(),
    @JsonField(name = ["combo_discount_item"]) var comboDiscountItem: MutableList<CurrentCartItemProduct>? = arrayListOf(),
    @JsonField(name = ["source_page_id"])var sourcePageId: String? = "",
    @JsonField(name = ["source_block_id"])var sourceBlockId: String? = "",
    @JsonField(name = ["source_info"])var sourceInfo: String? = "",
    var finalPriceOld: Long? = 0,
    var finalPrice: Long? = 0,
    var expiredTimeOfDiscountLabel: Long? = 0
)
