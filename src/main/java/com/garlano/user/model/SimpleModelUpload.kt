/*
 * Wraps one data string, keyed in JSON by its field name, and compares instances by that string.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SimpleModelUpload(
    @JsonField
    var data: String? = ""
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is SimpleModelUpload) return false
        if (data != that.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Returns the bare value, with null shown as an empty string.
        return data ?: ""
    }
}
