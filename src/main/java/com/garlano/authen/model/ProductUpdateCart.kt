/*
 * Cart update request data; each nullable property defaults to an empty string or list, which the
 * mapper keeps when the JSON omits that field.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ProductUpdateCart(
    @JsonField var hash: String? = "",
    @JsonField var qty: String? = "" ,
    @JsonField var shop_id: String? = "",
    @JsonField var product_id: String? = "",
    @JsonField var attribute: List<AttributeUpdate>? = arrayListOf(),
    @JsonField var q: String? = ""
)
