/*
 * A request body for adding to a cart: a list of CartPostServer entries plus an is_mobile_app flag
 * that defaults to 1, mapped to JSON by LoganSquare.
 */
package com.garlano.model

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import unnamed.Logger4

@Keep
@JsonObject
data class AddCartRequest(
    @JsonField(name = ["cart_list"])
    var cart_list: List<CartPostServer> = mutableListOf(),
    @JsonField(name = ["is_mobile_app"])
    @JvmField
    var is_mobile_app: Int = 1
) {

    /**
     * Returns only the cart list as a JSON array, not the whole request, after logging it
     * verbosely. Any serialization error gives "".
     */
    override fun toString(): String {
        return try {
            Logger4.logVerbose("CART LIST", LoganSquare.serialize(cart_list, CartPostServer::class.java))
            LoganSquare.serialize(cart_list, CartPostServer::class.java)
        } catch (ex: Exception) {
            ""
        }
    }
}
