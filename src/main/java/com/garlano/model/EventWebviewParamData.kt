/*
 * Holds six nullable strings that LoganSquare maps to and from a JSON object. Each defaults to an
 * empty string. Equality, hashing and the text form are written by hand over the same six fields
 * in the same order.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class EventWebviewParamData(
        @JsonField(name = ["source"])
        var mSource: String? = "",
        @JsonField(name = ["action"])
        var mAction: String? = "",
        @JsonField(name = ["url"])
        var mUrl: String? = "",
        @JsonField(name = ["tilte"])
        var mTile: String? = "",
        @JsonField(name = ["description"])
        var mDescription: String? = "",
        @JsonField(name = ["image"])
        var mImage: String? = ""
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventWebviewParamData) return false
        // The cast cannot fail after the is check, so the !! never throws. Null-aware != makes two
        // nulls match, but a null never matches an empty string.
        val myWebViewParamData = other as EventWebviewParamData?
        if (this.mSource != myWebViewParamData!!.mSource)
            return false
        if (this.mAction != myWebViewParamData.mAction)
            return false
        if (this.mUrl != myWebViewParamData.mUrl)
            return false
        if (this.mTile != myWebViewParamData.mTile)
            return false
        if (this.mDescription != myWebViewParamData.mDescription)
            return false
        if (this.mImage != myWebViewParamData.mImage)
            return false
        return true
    }

    /**
     * Folds the six hashes with multiplier 31 in declaration order, and a null adds 0. If only
     * mSource is non-empty, with hash h, the result is h * 31^5, since "" also hashes to 0.
     */
    override fun hashCode(): Int {
        return (((((((this.mSource?.hashCode() ?: 0)) * 31 +
                (this.mAction?.hashCode() ?: 0)) * 31 +
                (this.mUrl?.hashCode() ?: 0)) * 31 +
                (this.mTile?.hashCode() ?: 0)) * 31 +
                (this.mDescription?.hashCode() ?: 0)) * 31 +
                (this.mImage?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "EventWebviewParamData(" +
                "mSource=$mSource, " +
                "mAction=$mAction, " +
                "mUrl=$mUrl, " +
                "mTile=$mTile, " +
                "mDescription=$mDescription, " +
                "mImage=$mImage)"
    }
}
