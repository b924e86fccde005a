/*
 * Holds one action button of a bot order list: six nullable strings read from JSON plus a local
 * isTrackingImpression flag, and copies all seven values through a Parcel. The parcel layout is
 * the six strings in constructor order followed by the flag as an int. createFromParcel reads them
 * back by position into the constructor.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * isTrackingImpression has no JSON annotation, so only the parcel copy carries it.
 */
@JsonObject
data class ChatMessageBotOrderListButton(

    @SerializedName("type")
    @JsonField(name = ["type"])
    var type: String? = "",

    @SerializedName("title")
    @JsonField(name = ["title"])
    var title: String? = "",

    @SerializedName("url")
    @JsonField(name = ["url"])
    var url: String? = "",

    @SerializedName("phone_number")
    @JsonField(name = ["phone_number"])
    var phoneNumber: String? = "",

    @SerializedName("payload")
    @JsonField(name = ["payload"])
    var payload: String? = "",

    @SerializedName("display_type")
    @JsonField(name = ["display_type"])
    var displayType: String? = "",

    var isTrackingImpression: Boolean = false

) : Parcelable {

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotOrderListButton> = ParcelCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.type)
        out.writeString(this.title)
        out.writeString(this.url)
        out.writeString(this.phoneNumber)
        out.writeString(this.payload)
        out.writeString(this.displayType)
        // The flag travels as an int, with true as 1 and false as 0. The reader treats any
        // non-zero value as true.
        out.writeInt(if (this.isTrackingImpression) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<ChatMessageBotOrderListButton> {
        /**
         * The argument order must match the write order. All six strings share one type, so a swap
         * would compile but mix up the fields.
         */
        override fun createFromParcel(parcel: Parcel): ChatMessageBotOrderListButton =
            ChatMessageBotOrderListButton(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )


        override fun newArray(size: Int): Array<ChatMessageBotOrderListButton?> =
            Array<ChatMessageBotOrderListButton?>(size) { null }
    }
}
