/*
 * Carries a hash id and a list of item hash ids under the JSON keys hash_id and item_hash_id.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ComboDiscountUpdateRequest(
    @JsonField(name = ["hash_id"])
    var hashId: String? = "",
    @JsonField(name = ["item_hash_id"])
    var itemHashIds: List<String>? = ArrayList()
)
