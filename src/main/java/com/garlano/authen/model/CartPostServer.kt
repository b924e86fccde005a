/*
 * Describes one shop's part of a cart: a shop id, a mobile-app flag kept as text defaulting to
 * "1", and its products, all nullable.
 */
package com.garlano.authen.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class CartPostServer(
    @JsonField(name = ["shop_id"]) var shop_id: String? = "",
    @JvmField @JsonField(name = ["is_mobile_app"]) var is_mobile_app: String? = "1",
    @JsonField(name = ["products"]) var products: List<ProductAddServer>? = ArrayList()
)
