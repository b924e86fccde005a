/*
 * Holds a highlight image's type and its URL, which is kept in icon. Equality is by value, so two
 * instances with the same strings compare equal.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ImgHighlightUrls(@field:JsonField(name = ["type"])
                       var type: String? = "",

                       @field:JsonField(name = ["url"])
                       var icon: String? = "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImgHighlightUrls) return false

        if (type != other.type) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties hash as 0, so two all-null instances hash equal, which matches equals.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImgHighlightUrls(type=$type, icon=$icon)"
    }
}
