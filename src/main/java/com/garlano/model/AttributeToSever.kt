/*
 * Pairs a product option with its id as two strings to be written as JSON, with equality, hashing
 * and text output based on both values.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AttributeToSever(
        @JsonField(name = ["product_option"]) var product_option : String = "",
        @JsonField(name = ["product_option_id"]) var product_option_id : String = ""
) {
    /**
     * Equal only when both strings match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AttributeToSever) return false

        if (product_option != other.product_option) return false
        if (product_option_id != other.product_option_id) return false

        return true
    }

    /**
     * Combines the option hash times 31 with the id hash; both strings are non-null, so no null
     * case arises.
     */
    override fun hashCode(): Int {
        var result = product_option.hashCode()
        result = 31 * result + product_option_id.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttributeToSever(product_option=$product_option, product_option_id=$product_option_id)"
    }
}
