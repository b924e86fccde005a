/*
 * Holds three text values keyed title, description and more_info, which its mapper reads from JSON
 * and which is passed between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DisagreeClaimContent(
    @JsonField(name = ["title"])
    var title: String? = "",
    @JsonField(name = ["description"])
    var description: String? = "",
    @JsonField(name = ["more_info"])
    var moreInfo: String? = ""
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them: title, description,
     * moreInfo. readString returns null for a string that was written as null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeString(moreInfo)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisagreeClaimContent> = object : Parcelable.Creator<DisagreeClaimContent> {
            override fun createFromParcel(source: Parcel): DisagreeClaimContent = DisagreeClaimContent(source)
            override fun newArray(size: Int): Array<DisagreeClaimContent?> = arrayOfNulls(size)
        }
    }
}
