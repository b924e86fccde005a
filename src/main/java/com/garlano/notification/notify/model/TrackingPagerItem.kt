/*
 * Holds a tracking event's category, action and lable strings as a LoganSquare JSON model. Each
 * field is nullable and starts as an empty string. Equality, hashing and the text form are all
 * built from these three fields, so items with equal values compare and hash alike.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TrackingPagerItem (
    @JsonField(name = ["category"])
    var category: String? = "",

    @JsonField(name = ["action"])
    var action: String? = "",

    @JsonField(name = ["lable"])
    var lable: String? = ""

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingPagerItem) return false

        if (category != other.category) return false
        if (action != other.action) return false
        if (lable != other.lable) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, which matches equals treating two nulls as equal.
        var result = category?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (lable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrackingPagerItem(category=$category, action=$action, lable=$lable)"
    }
}
