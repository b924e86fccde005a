/*
 * Cart update payload whose @JsonField properties the generated mapper reads and writes under
 * their own names. The defaults are empty strings and empty lists, so a property becomes null only
 * when set to null or when the JSON supplies null.
 */
package com.garlano.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class UpdateCartRequest(

        @JsonField
        var key: String? = "",

        @JsonField
        var list_hash_id: List<String>? = ArrayList<String>(),

        @JsonField
        var list_product: List<ProductUpdateCart>? = ArrayList<ProductUpdateCart>(),

        @JsonField
        var combo_discount: List<ComboDiscountUpdateRequest>? = ArrayList<ComboDiscountUpdateRequest>(),

        @JsonField
        var version: String? = ""
)
