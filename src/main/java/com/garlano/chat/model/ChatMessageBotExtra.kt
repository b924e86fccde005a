/*
 * Carries a bot message extra, a type string plus optional ChatMessageBotExtraData, as JSON
 * through Gson or LoganSquare. It also travels between Android components as a Parcelable whose
 * writer and creator must agree on field order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatMessageBotExtra(
    @SerializedName("type")
    @JsonField(name = ["type"])
    var type: String? = "",
    @SerializedName("data")
    @JsonField(name = ["data"])
    var data: ChatMessageBotExtraData? = null
) : Parcelable {
    class ExtraParcelCreator : Parcelable.Creator<ChatMessageBotExtra> {
        override fun createFromParcel(parcel: Parcel): ChatMessageBotExtra {
            // Arguments are positional: type is read first, then a presence int, where 0 means
            // data was absent and nothing more is read.
            return ChatMessageBotExtra(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ChatMessageBotExtraData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ChatMessageBotExtra?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(type)
            // The layout is type, then either 0 alone or 1 followed by data's own fields; changing
            // this order breaks createFromParcel.
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data?.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotExtra> =
            ExtraParcelCreator()
    }
}
