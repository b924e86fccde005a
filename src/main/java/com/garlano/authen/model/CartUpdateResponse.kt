/*
 * Holds a cart-update reply made of an error code, a message and a list of products, which
 * LoganSquare reads and writes through the mapper class of the same name. toString prints the
 * object as JSON, and equals and hashCode both use all three fields, so two replies with the same
 * contents match.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CartUpdateResponse(
    @JsonField(name = ["error"])
    var error: Int? = 0,

    @JsonField(name = ["message"])
    var message: String? = "",

    @JsonField(name = ["data"])
    var products: List<ProductUpdateCart>? = ArrayList()
) {

    override fun toString(): String {
        // If serialization fails, the exception is caught and an empty string is returned, so
        // printing a partly filled reply does not throw.
        return try {
            LoganSquare.serialize(this)
        } catch (e: Exception) {
            ""
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartUpdateResponse) return false

        if (error != other.error) return false
        if (message != other.message) return false
        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each field is folded in with the multiplier 31, covering
        // the same fields that equals compares.
        var result = error?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (products?.hashCode() ?: 0)
        return result
    }
}
