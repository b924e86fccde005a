/*
 * Holds an order-progress badge: a status text with its text and background colors. It copies them
 * through a Parcel as three strings in that order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatMessageBotOrderListProgress(

    @SerializedName("status")
    @JsonField(name = ["status"])
    var status: String? = "",

    @SerializedName("text_color")
    @JsonField(name = ["text_color"])
    var textColor: String? = "",

    @SerializedName("background_color")
    @JsonField(name = ["background_color"])
    var backgroundColor: String? = ""

) : Parcelable {

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotOrderListProgress> = ParcelCreator()
    }

    /**
     * No null marker of its own is written here. The parent order list writes a 0 or 1 before
     * calling this, and readString returns null for a null string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.status)
        out.writeString(this.textColor)
        out.writeString(this.backgroundColor)
    }

    class ParcelCreator : Parcelable.Creator<ChatMessageBotOrderListProgress> {
        /**
         * Reads in the same order as writeToParcel: status, then text color, then background
         * color.
         */
        override fun createFromParcel(parcel: Parcel): ChatMessageBotOrderListProgress =
            ChatMessageBotOrderListProgress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ChatMessageBotOrderListProgress?> =
            Array<ChatMessageBotOrderListProgress?>(size) { null }
    }
}
