/*
 * Holds name, avatar and suggestion strings, mapped to JSON through LoganSquare annotations and
 * passed between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class TransferPerson(
    @JsonField(name = ["name"])
    var name: String? = "",
    @JsonField(name = ["avatar"])
    var avatar: String? = "",
    @JsonField(name = ["suggestion"])
    var suggestion: String? = "") : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(avatar)
        writeString(suggestion)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferPerson> = object : Parcelable.Creator<TransferPerson> {
            // Reads three strings in constructor order, name, avatar, suggestion, matching
            // writeToParcel; a null written for any property comes back as null rather than the
            // constructor default.
            override fun createFromParcel(source: Parcel): TransferPerson =
                TransferPerson(source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<TransferPerson?> = arrayOfNulls(size)
        }
    }
}
