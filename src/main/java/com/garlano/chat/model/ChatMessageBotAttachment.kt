/*
 * One bot attachment: a type string and an optional payload, with the same JSON keys for
 * LoganSquare and Gson. It is written to a Parcel in a fixed order that createFromParcel reads
 * back.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatMessageBotAttachment(
        @JsonField(name = ["type"])
        @SerializedName("type")
        var type: String? = "",
        @JsonField(name = ["payload"])
        @SerializedName("payload")
        var payload: ChatMessageBotPayload? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotAttachment> = object : Parcelable.Creator<ChatMessageBotAttachment> {

            override fun createFromParcel(parcel: Parcel): ChatMessageBotAttachment {
                // readString restores a null type as null, so type needs no flag; payload reads
                // its 0/1 flag before its body.
                return ChatMessageBotAttachment(
                        type = parcel.readString(),
                        payload = if (parcel.readInt() == 0) null else ChatMessageBotPayload.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ChatMessageBotAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is type, then the payload flag, then the payload fields, and it must stay in
        // step with createFromParcel.
        dest.writeString(type)
        if (payload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payload!!.writeToParcel(dest, flags)
        }
    }
}
