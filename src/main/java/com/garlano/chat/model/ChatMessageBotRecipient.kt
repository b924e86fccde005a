/*
 * Holds a bot message recipient identified by a single id string. It is mapped from the JSON id
 * key, compared by that id, and passed between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * id defaults to "", so it is null only when it is set to null, for example when JSON gives null
 * or a parcel holds a null string.
 */
@JsonObject
class ChatMessageBotRecipient(
        @JsonField(name = ["id"]) @SerializedName("id") var id: String? = ""
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageBotRecipient) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which matches equals, where two null ids count as equal.
        return id?.hashCode() ?: 0
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel holds only the id, which RecipientCreator reads back with readString.
        out.writeString(id)
    }

    override fun toString(): String {
        return "ChatMessageBotRecipient(id=$id)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotRecipient> = RecipientCreator()
    }

    class RecipientCreator : Parcelable.Creator<ChatMessageBotRecipient> {

        override fun createFromParcel(parcel: Parcel) = ChatMessageBotRecipient(
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ChatMessageBotRecipient?>(size)
    }
}
