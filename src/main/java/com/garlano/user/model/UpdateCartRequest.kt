/*
 * Holds the body of a cart update request: a key, a list of hash id strings and a list of product
 * entries, all nullable.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class UpdateCartRequest(
    @JsonField
    var key: String? = "",

    @JsonField
    var list_hash_id: List<String>? = mutableListOf(),

    @JsonField
    var list_product: List<ProductUpdateCart>? = mutableListOf()
)
