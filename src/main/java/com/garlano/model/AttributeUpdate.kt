/*
 * Holds a product option and its id as non-null strings for JSON exchange, compared, hashed and
 * printed by both values.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AttributeUpdate(
        @JsonField var product_option : String = "",
        @JsonField var product_option_id : String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AttributeUpdate) return false

        if (product_option != other.product_option) return false
        if (product_option_id != other.product_option_id) return false

        return true
    }

    /**
     * Option hash times 31 plus the id hash, matching equals on the same two strings.
     */
    override fun hashCode(): Int {
        var result = product_option.hashCode()
        result = 31 * result + product_option_id.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttributeUpdate(product_option=$product_option, product_option_id=$product_option_id)"
    }
}
