/*
 * Holds three tracking strings that its LoganSquare mapper reads and writes under the keys given
 * in each JsonField, with value-based equality over all three.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TrackingPagerItem(
        @JsonField(name = ["category"])
        var category: String? = "",

        @JsonField(name = ["action"])
        var action: String? = "",

        @JsonField(name = ["lable"])
        var lable: String? = ""

) {
    /**
     * Two items are equal only when category, action and lable all match, and null matches only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingPagerItem) return false

        if (this.category != other.category) return false
        if (this.action != other.action) return false
        if (this.lable != other.lable) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode extension gives 0 for null, so null fields never throw, and 31
        // mixes the fields in the same order that equals compares them.
        var result = this.category.hashCode()
        result = 31 * result + this.action.hashCode()
        result = 31 * result + this.lable.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackingPagerItem(category=$category, action=$action, lable=$lable)"
    }

}
