/*
 * Holds a bot message's content: optional text, an optional list of quick replies whose entries
 * may be null, and an optional attachment, bound to JSON keys for both Gson and LoganSquare.
 * writeToParcel puts an int presence flag before each nullable part and lets nested objects write
 * themselves. CREATOR.createFromParcel reads the same sequence back through the nested CREATORs.
 * equals and hashCode rely on the list's and the attachment's own equality.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import com.google.gson.annotations.SerializedName

@JsonObject
class ChatMessageBotMessaging(
        @SerializedName("text")
        @JsonField(name = ["text"])
        var text: String? = "",

        @SerializedName("quick_replies")
        @JsonField(name = ["quick_replies"])
        var quickReplies: List<ChatMessageBotQuickReply?>? = null,

        @SerializedName("attachment")
        @JsonField(name = ["attachment"])
        var attachment: ChatMessageBotAttachment? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcelOut: Parcel, flags: Int) {
		with(parcelOut) {
			writeString(text)
			// Each list and element is preceded by a presence flag (0 = null)
			val replies = quickReplies
			if (replies == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// The size goes before the entries so that createFromParcel knows how many
				// flag-and-entry pairs to read. For example, [a, null] writes 1, 2, 1, then a's
				// fields, then 0.
				writeInt(replies.size)
				for (reply in replies) {
					if (reply == null) {
						writeInt(0)
					} else {
						writeInt(1)
						reply.writeToParcel(this, flags)
					}
				}
			}
			val currentAttachment = attachment
			if (currentAttachment == null) {
				writeInt(0)
			} else {
				writeInt(1)
				currentAttachment.writeToParcel(this, flags)
			}
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChatMessageBotMessaging) return false

		if (text != other.text) return false
		// List equality compares element by element, so this result depends on
		// ChatMessageBotQuickReply's equals.
		if (quickReplies != other.quickReplies) return false
		if (attachment != other.attachment) return false

		return true
	}

	override fun hashCode(): Int {
		var result = text?.hashCode() ?: 0
		result = 31 * result + (quickReplies?.hashCode() ?: 0)
		result = 31 * result + (attachment?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ChatMessageBotMessaging(" +
				"text=$text, " +
				"quickReplies=$quickReplies, " +
				"attachment=$attachment" +
				")"
	}

	companion object CREATOR : Parcelable.Creator<ChatMessageBotMessaging> {
		override fun createFromParcel(parcel: Parcel): ChatMessageBotMessaging {
			val text = parcel.readString()
			// A flag of 0 gives a null list, not an empty one, so a null list comes back as null
			// after the round trip.
			val quickReplies = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<ChatMessageBotQuickReply?>(size)
				repeat(size) {
					list.add(if (parcel.readInt() == 0) null else ChatMessageBotQuickReply.CREATOR.createFromParcel(parcel))
				}
				list
			}
			val attachment = if (parcel.readInt() != 0) ChatMessageBotAttachment.CREATOR.createFromParcel(parcel) else null
			return ChatMessageBotMessaging(text, quickReplies, attachment)
		}

		override fun newArray(size: Int): Array<ChatMessageBotMessaging?> = arrayOfNulls(size)
	}
}
