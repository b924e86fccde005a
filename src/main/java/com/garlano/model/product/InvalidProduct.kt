/*
 * Models a product entry that carries only a "type" string, mapped by LoganSquare. Two instances
 * are equal when their type strings are equal, including when both are null, and a null type
 * hashes to 0.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class InvalidProduct(
    @JsonField(name = ["type"])
    var type: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InvalidProduct) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "InvalidProduct(type=$type)"
    }
}
