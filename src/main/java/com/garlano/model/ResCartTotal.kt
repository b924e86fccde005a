/*
 * Wraps a cart total response: the CartTotal payload, a message and a numeric code, all mapped
 * from JSON keys by its generated mapper. Unlike the other models, it is not Parcelable. Absent
 * keys leave cartTotal null, message "" and error_code 0.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ResCartTotal(
        @JsonField(name = ["data"]) var cartTotal: CartTotal? = null,
        @JsonField(name = ["message"]) var message: String? = "",
        @JsonField(name = ["code"]) var error_code: Int? = 0
        ) {
    /**
     * All three properties must match, with nulls counted equal to each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResCartTotal) return false

        if (cartTotal != other.cartTotal) return false
        if (message != other.message) return false
        if (error_code != other.error_code) return false

        return true
    }

    /**
     * Combines the same three properties with the 31 multiplier, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = cartTotal?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (error_code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResCartTotal(cartTotal=$cartTotal, message=$message, error_code=$error_code)"
    }

}
