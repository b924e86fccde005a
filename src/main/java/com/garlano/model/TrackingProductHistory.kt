/*
 * TrackingProductHistory records a user id, a tracking id, a product id and a category path for
 * JSON mapping through LoganSquare, and it is not Parcelable. equals, hashCode and toString cover
 * all four fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TrackingProductHistory (
        @JsonField(name = arrayOf("user_id")) var userId: String? = null,
        @JsonField(name = arrayOf("tracking_id")) var trackingId: String? = null,
        @JsonField(name = arrayOf("product_id")) var productId: Int = 0,
        @JsonField(name = arrayOf("cate_path")) var catePath: String? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackingProductHistory) {
            return false
        }
        val otherHistory: TrackingProductHistory = other
        if (userId != otherHistory.userId) {
            return false
        }
        if (trackingId != otherHistory.trackingId) {
            return false
        }
        // productId is an Int, so this is a plain value comparison with no null case.
        if (productId != otherHistory.productId) {
            return false
        }
        if (catePath != otherHistory.catePath) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (trackingId?.hashCode() ?: 0)
        // The Int is added directly rather than hashed. With only productId set to 5, the result
        // is ((0*31+0)*31+5)*31+0 = 155.
        result = 31 * result + productId
        result = 31 * result + (catePath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TrackingProductHistory(")
        sb.append("userId=" + userId + ", ")
        sb.append("trackingId=" + trackingId + ", ")
        // String concatenation prints null strings as the word null.
        sb.append("productId=" + productId + ", ")
        sb.append("catePath=" + catePath + ")")
        return sb.toString()
    }
}
