/*
 * Wraps a nullable LiveStreamResponseData under the JSON key data. equals and hashCode depend only
 * on that field.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class LiveStreamResponse(
    @JsonField(name = ["data"])
    var data: LiveStreamResponseData? = LiveStreamResponseData()
) {
    override fun toString(): String {
        return "LiveStreamResponse(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveStreamResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // A null data hashes to 0, which keeps hashCode consistent with equals.
        return data?.hashCode() ?: 0
    }


}
