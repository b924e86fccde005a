/*
 * Wraps a recipient id string that defaults to empty. It can pass through a Parcel and JSON, and
 * it compares by id alone.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatMessageBotRecipient(
    @JsonField(name = ["id"])
    var id: String? = ""
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel writes, so a null id stays null.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ChatMessageBotRecipient)
            return false
        if (id != other.id) {
            return false
        }
        return true
    }

    /**
     * Kotlin's hashCode on a null id returns 0, which matches equals, where two null ids are
     * equal.
     */
    override fun hashCode() = id.hashCode()

    override fun toString() = "ChatMessageBotRecipient(id=$id)"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotRecipient> =
            object : Parcelable.Creator<ChatMessageBotRecipient> {
                override fun createFromParcel(source: Parcel): ChatMessageBotRecipient =
                    ChatMessageBotRecipient(
                        source
                    )

                override fun newArray(size: Int): Array<ChatMessageBotRecipient?> = arrayOfNulls(size)
            }
    }
}
