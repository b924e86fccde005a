/*
 * Carries the three text fields of a claim disagreement, mapped from JSON keys by LoganSquare
 * annotations and passed across Android components as a Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DisagreeClaimContent(
    @JsonField(name = ["title"]) var title: String? = "",
    @JsonField(name = ["description"]) var description: String? = "",
    @JsonField(name = ["more_info"]) var moreInfo: String? = ""
) : Parcelable {

    /**
     * Reads the strings in the same title, description, moreInfo order that writeToParcel writes
     * them. A null written by writeString reads back as null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(moreInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisagreeClaimContent> = object : Parcelable.Creator<DisagreeClaimContent> {
            override fun createFromParcel(source: Parcel): DisagreeClaimContent = DisagreeClaimContent(source)
            override fun newArray(size: Int): Array<DisagreeClaimContent?> = arrayOfNulls(size)
        }
    }
}
