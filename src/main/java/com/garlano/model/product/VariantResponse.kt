/*
 * Holds a product id with its variant items and attributes, mapped to JSON through the LoganSquare
 * annotations. Both lists start empty, while the id starts null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.Attributes

@JsonObject
data class VariantResponse(
    @JsonField(name = ["product_id"])
    var productId: Int? = null,
    @JsonField(name = ["variants"])
    var variants: List<VariantAttributeItem>? = arrayListOf(),
    @JsonField(name = ["attribute"])
    var attribute: List<Attributes>? = arrayListOf()
)
