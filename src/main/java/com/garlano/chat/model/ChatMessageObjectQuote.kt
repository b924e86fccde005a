/*
 * Holds two strings, text and quote, which can be read from JSON through LoganSquare or Gson and
 * passed through a Parcel. As a data class, its equality, hashCode and copy cover both values.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatMessageObjectQuote(
        @JsonField(name = ["txt"])
        @SerializedName("txt")
        var text: String? = "",

        @JsonField(name = ["msg_txt"])
        @SerializedName("msg_txt")
        var quote: String? = ""
) : Parcelable {

    /**
     * text is written before quote, and the Parcel constructor reads them in that same order.
     * Swapping either side swaps the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(quote)
    }

    override fun describeContents() = 0

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    companion object {
        // @JvmField makes this the static CREATOR field that Android reads when unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageObjectQuote> = object : Parcelable.Creator<ChatMessageObjectQuote> {
            override fun createFromParcel(source: Parcel): ChatMessageObjectQuote = ChatMessageObjectQuote(source)
            override fun newArray(size: Int): Array<ChatMessageObjectQuote?> = arrayOfNulls(size)
        }
    }
}
