/*
 * Carries one quick-reply option: content type, title, payload and image URL, as mutable strings
 * that default to empty. It supports Parcel round trips and value equality over all four fields.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatMessageBotQuickReply(
    @JsonField(name = ["content_type"])
    var contentType: String? = "",

    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["payload"])
    var payload: String? = "",

    @JsonField(name = ["image_url"])
    var imageUrl: String? = ""
) : Parcelable {
    /**
     * Positional arguments follow the constructor order contentType, title, payload, imageUrl,
     * which is also the order writeToParcel writes them in. The two must stay in step.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(contentType)
        writeString(title)
        writeString(payload)
        writeString(imageUrl)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Each field is compared with structural !=, so two replies with the same four strings are
        // equal, and null matches only null.
        if (other !is ChatMessageBotQuickReply)
            return false
        val reply = other as ChatMessageBotQuickReply?
        if (contentType != reply?.contentType) {
            return false
        }
        if (title != reply?.title) {
            return false
        }
        if (payload != reply?.payload) {
            return false
        }
        if (imageUrl != reply?.imageUrl) {
            return false
        }
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0. For
     * example, with only title = "a" (hash 97) and the rest null, the result is
     * ((0*31+97)*31+0)*31+0 = 93217.
     */
    override fun hashCode() = contentType.hashCode().let { result1 ->
        31 * result1 + title.hashCode()
    }.let { result2 ->
        31 * result2 + payload.hashCode()
    }.let { result3 ->
        31 * result3 + imageUrl.hashCode()
    }

    override fun toString() =
        "ChatMessageBotQuickReply(contentType=$contentType, title=$title, payload=$payload, imageUrl=$imageUrl)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotQuickReply> = object : Parcelable.Creator<ChatMessageBotQuickReply> {
            override fun createFromParcel(source: Parcel): ChatMessageBotQuickReply = ChatMessageBotQuickReply(source)

            override fun newArray(size: Int): Array<ChatMessageBotQuickReply?> = arrayOfNulls(size)
        }
    }
}
