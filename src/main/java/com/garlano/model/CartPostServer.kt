/*
 * Holds a shop id, a mobile-app flag string that defaults to "1", and a product list that defaults
 * to empty, all converted to JSON by the matching LoganSquare mapper.
 */
package com.garlano.model

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class CartPostServer(
    @JsonField(name = ["shop_id"])
    var shop_id: String? = "",

    @JsonField(name = ["is_mobile_app"])
    @JvmField
    var is_mobile_app: String? = "1",

    @JsonField(name = ["products"])
    var products: MutableList<ProductAddServer>? = mutableListOf()

)
