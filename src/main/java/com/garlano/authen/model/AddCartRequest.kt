/*
 * Holds a cart submission for LoganSquare JSON mapping: a list of per-shop CartPostServer entries
 * plus a mobile-app flag that defaults to 1. The class is kept from shrinking. equals and hashCode
 * use both fields, but toString returns JSON rather than a field dump.
 */
package com.garlano.authen.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.Logger

@Keep
@JsonObject
data class AddCartRequest(
    @JsonField(name = ["cart_list"]) var cart_list: List<CartPostServer> = ArrayList(),
    @JvmField @JsonField(name = ["is_mobile_app"]) var is_mobile_app: Int = 1
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCartRequest) return false

        if (cart_list != other.cart_list) return false
        if (is_mobile_app != other.is_mobile_app) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cart_list.hashCode()
        result = 31 * result + is_mobile_app
        return result
    }

    /**
     * Serializes cart_list twice, once for a verbose log and once as the result. The request's own
     * is_mobile_app never appears in this text. Any exception from serializing or logging yields
     * an empty string.
     */
    override fun toString(): String {
        return try {
            Logger.logVerbose("CART LIST", LoganSquare.serialize(cart_list, CartPostServer::class.java))
            LoganSquare.serialize(cart_list, CartPostServer::class.java)
        } catch (e: Exception) {
            ""
        }
    }
}
