/*
 * Holds a bot message's template type, text and button list. It can be written to a Parcel and
 * mapped to JSON under the @JsonField key names.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatMessageBotPayload(
    @JsonField(name = ["template_type"])
    var templateType: String? = "",

    @JsonField(name = ["text"])
    var text: String? = "",

    @JsonField(name = ["buttons"])
    var buttons: MutableList<ChatMessageBotButton>? = null
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes: template type, then text, then the typed
     * button list. Reordering either side mixes up the two strings.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.createTypedArrayList(ChatMessageBotButton.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(templateType)
        writeString(text)
        // A null list is written as a marker that createTypedArrayList turns back into null, so an
        // absent list stays null after the round trip.
        writeTypedList(buttons)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ChatMessageBotPayload)
            return false
        val payload = other as ChatMessageBotPayload?
        if (templateType != payload?.templateType) {
            return false
        }
        if (text != payload?.text) {
            return false
        }
        if (buttons != payload?.buttons) {
            return false
        }
        return true
    }

    /**
     * Kotlin's hashCode on a null reference gives 0, so with all three fields null the result is
     * 31*(31*0+0)+0 = 0. The same three fields feed equals, so equal payloads hash alike.
     */
    override fun hashCode() = templateType.hashCode().let { result1 ->
        31 * result1 + text.hashCode()
    }.let { result2 ->
        31 * result2 + buttons.hashCode()
    }

    override fun toString() = "ChatMessageBotPayload(templateType=$templateType, text=$text, buttons=$buttons)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotPayload> = object : Parcelable.Creator<ChatMessageBotPayload> {
            override fun createFromParcel(source: Parcel): ChatMessageBotPayload = ChatMessageBotPayload(source)

            override fun newArray(size: Int): Array<ChatMessageBotPayload?> = arrayOfNulls(size)
        }
    }
}
