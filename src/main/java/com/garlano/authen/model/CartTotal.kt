/*
 * Wraps a cart total held as nullable text under the JSON key cart_total. equals compares it,
 * hashCode maps null to 0, and toString shows it.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CartTotal(
    @JsonField(name = ["cart_total"]) var total: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartTotal) return false

        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        return total?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CartTotal(total=$total)"
    }
}
