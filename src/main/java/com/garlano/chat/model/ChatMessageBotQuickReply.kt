/*
 * Holds one bot quick-reply option made of four strings. It is mapped from JSON under snake_case
 * keys, compared by value, and passed between Android components as a Parcelable. writeToParcel
 * and QuickReplyCreator.createFromParcel rely on the same field order, so the two must change
 * together.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to "", so a reply built with no arguments, or parsed from {}, has no null
 * properties.
 */
@JsonObject
class ChatMessageBotQuickReply(
        @JsonField(name = ["content_type"]) @SerializedName("content_type") var contentType: String? = "",
        @JsonField(name = ["title"]) @SerializedName("title") var title: String? = "",
        @JsonField(name = ["payload"]) @SerializedName("payload") var payload: String? = "",
        @JsonField(name = ["image_url"]) @SerializedName("image_url") var imageUrl: String? = ""
): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageBotQuickReply) return false

        if (contentType != other.contentType) return false
        if (title != other.title) return false
        if (payload != other.payload) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes with a factor of 31 over the same four fields that equals compares, treating null
        // as 0, so equal objects get equal hashes.
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No presence flags are needed here, because writeString records a null string and
        // readString returns it as null.
        out.writeString(contentType)
        out.writeString(title)
        out.writeString(payload)
        out.writeString(imageUrl)
    }

    override fun toString(): String {
        return "ChatMessageBotQuickReply(contentType=$contentType, title=$title, payload=$payload, imageUrl=$imageUrl)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotQuickReply> = QuickReplyCreator()
    }

    class QuickReplyCreator : Parcelable.Creator<ChatMessageBotQuickReply> {

        /**
         * The strings are read left to right in the order writeToParcel wrote them: contentType,
         * title, payload, imageUrl.
         */
        override fun createFromParcel(parcel: Parcel) = ChatMessageBotQuickReply(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ChatMessageBotQuickReply?>(size)
    }
}
