/*
 * Holds a title, a description and a thumbnail string, which are filled from JSON through the
 * LoganSquare annotations and passed between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatUrlInfoResult(
        @JsonField(name = ["title"])
        var title: String? = "",
        @JsonField(name = ["description"])
        var description: String? = "",
        @JsonField(name = ["image"])
        var thumbnail: String? = ""
) : Parcelable {

    /**
     * Parcel values carry no names, so this write order must match the read order in CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(description)
            writeString(thumbnail)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatUrlInfoResult> = object : Parcelable.Creator<ChatUrlInfoResult> {
            // The arguments fill title, description and thumbnail in that order. A null written to
            // the parcel reads back as null.
            override fun createFromParcel(source: Parcel) = ChatUrlInfoResult(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<ChatUrlInfoResult>(size)
        }
    }
}
