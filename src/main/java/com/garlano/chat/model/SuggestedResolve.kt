/*
 * Holds a title string and a description string, mapped to JSON through the LoganSquare
 * annotations and passed between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SuggestedResolve(
    @JsonField(name = ["resolve_suggest_description"])
    var resolveSuggestDescription: String? = "",
    @JsonField(name = ["resolve_suggest_title"])
    var resolveSuggestTitle: String? = "") : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them, description then title; changing
     * one order without the other would swap the two fields.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(resolveSuggestDescription)
        writeString(resolveSuggestTitle)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedResolve> = object : Parcelable.Creator<SuggestedResolve> {
            override fun createFromParcel(source: Parcel): SuggestedResolve = SuggestedResolve(source)
            override fun newArray(size: Int): Array<SuggestedResolve?> = arrayOfNulls(size)
        }
    }
}
