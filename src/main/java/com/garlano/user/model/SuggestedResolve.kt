/*
 * Holds the two strings of a suggested resolution, with JSON key names for the mapper and Android
 * Parcel support. The Parcel constructor reads the strings in the order writeToParcel writes them,
 * and CREATOR rebuilds instances through that constructor.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SuggestedResolve(
    @JsonField(name = ["resolve_suggest_description"])
    var resolveSuggestDescription: String? = "",

    @JsonField(name = ["resolve_suggest_title"])
    var resolveSuggestTitle: String? = "") : Parcelable {

    /**
     * The order must match writeToParcel: description first, then title. Changing the order on
     * only one side swaps the two values.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(resolveSuggestDescription)
        writeString(resolveSuggestTitle)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestedResolve) return false
        if (resolveSuggestDescription != other.resolveSuggestDescription) return false
        if (resolveSuggestTitle != other.resolveSuggestTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes with multiplier 31, with null counting as 0. Both null gives 0,
        // which agrees with equals treating two nulls as equal.
        var result = resolveSuggestDescription?.hashCode() ?: 0
        result = 31 * result + (resolveSuggestTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuggestedResolve(resolveSuggestDescription=$resolveSuggestDescription, resolveSuggestTitle=$resolveSuggestTitle)"
    }

    companion object {
        /**
         * Exposed as a static Java field so Android can find CREATOR by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedResolve> = object : Parcelable.Creator<SuggestedResolve> {
            override fun createFromParcel(source: Parcel): SuggestedResolve = SuggestedResolve(source)
            override fun newArray(size: Int): Array<SuggestedResolve?> = arrayOfNulls(size)
        }
    }
}
