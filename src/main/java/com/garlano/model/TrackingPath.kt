/*
 * TrackingPath holds a source block id and a source page id for JSON mapping and, unlike Tracking,
 * is not Parcelable. equals, hashCode and toString use both fields, nulls included.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TrackingPath(
        @JsonField(name = arrayOf("source_block_id")) var sourceBlockId: String? = "",
        @JsonField(name = arrayOf("source_page_id")) var sourcePageId: String? = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackingPath) {
            return false
        }
        val otherPath: TrackingPath = other
        if (sourceBlockId != otherPath.sourceBlockId) {
            return false
        }
        if (sourcePageId != otherPath.sourcePageId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = sourceBlockId?.hashCode() ?: 0
        // With both fields null the hash is 0. Otherwise it is the block id's hash times 31 plus
        // the page id's hash.
        result = 31 * result + (sourcePageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TrackingPath(")
        sb.append("sourceBlockId=" + sourceBlockId + ", ")
        sb.append("sourcePageId=" + sourcePageId + ")")
        return sb.toString()
    }
}
