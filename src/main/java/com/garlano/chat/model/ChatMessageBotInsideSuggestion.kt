/*
 * Holds one bot suggestion from a chat message: seven optional strings bound to JSON keys for both
 * Gson and LoganSquare, plus an isTrackingImpression flag that has no JSON name. Instances travel
 * through an Android Parcel: writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that order through the primary constructor. equals,
 * hashCode and toString are written out by hand over all eight properties.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import com.google.gson.annotations.SerializedName

/**
 * The strings default to an empty string, not null, so an instance made with the no-argument
 * constructor and never filled writes every key with an empty value when serialized.
 */
@JsonObject
class ChatMessageBotInsideSuggestion(
        @SerializedName("type")
        @JsonField(name = ["type"])
        var type: String? = "",

        @SerializedName("title")
        @JsonField(name = ["title"])
        var title: String? = "",

        @SerializedName("payload")
        @JsonField(name = ["payload"])
        var payload: String? = "",

        @SerializedName("phone_number")
        @JsonField(name = ["phone_number"])
        var phoneNumber: String? = "",

        @SerializedName("url")
        @JsonField(name = ["url"])
        var url: String? = "",

        @SerializedName("btn_id")
        @JsonField(name = ["btn_id"])
        var buttonId: String? = "",

        @SerializedName("shortcut_id")
        @JsonField(name = ["shortcut_id"])
        var shortcutId: String? = "",

        var isTrackingImpression: Boolean = false
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcelOut: Parcel, flags: Int) {
		with(parcelOut) {
			// The order of these writes is the parcel format and must match the argument order in
			// createFromParcel, or values land in the wrong properties.
			writeString(type)
			writeString(title)
			writeString(payload)
			writeString(phoneNumber)
			writeString(url)
			writeString(buttonId)
			writeString(shortcutId)
            writeInt(if (isTrackingImpression) 1 else 0)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChatMessageBotInsideSuggestion) return false

		if (type != other.type) return false
		if (title != other.title) return false
		if (payload != other.payload) return false
		if (phoneNumber != other.phoneNumber) return false
		if (url != other.url) return false
		if (buttonId != other.buttonId) return false
		if (shortcutId != other.shortcutId) return false
        if (isTrackingImpression != other.isTrackingImpression) return false

        return true
	}

	override fun hashCode(): Int {
		var result = type?.hashCode() ?: 0
		result = 31 * result + (title?.hashCode() ?: 0)
		result = 31 * result + (payload?.hashCode() ?: 0)
		result = 31 * result + (phoneNumber?.hashCode() ?: 0)
		result = 31 * result + (url?.hashCode() ?: 0)
		result = 31 * result + (buttonId?.hashCode() ?: 0)
		result = 31 * result + (shortcutId?.hashCode() ?: 0)
        // A true flag adds 1 and a false flag adds 0, so two suggestions that differ only in the
        // flag have hashes exactly 1 apart.
        result = 31 * result + (if (isTrackingImpression) 1 else 0)
        return result
	}

	override fun toString(): String {
		return "ChatMessageBotInsideSuggestion(" +
				"type=$type, " +
				"title=$title, " +
				"payload=$payload, " +
				"phoneNumber=$phoneNumber, " +
				"url=$url, " +
				"buttonId=$buttonId, " +
                "shortcutId=$shortcutId, " +
                "isTrackingImpression=$isTrackingImpression" +
                ")"
	}

	companion object CREATOR : Parcelable.Creator<ChatMessageBotInsideSuggestion> {
		override fun createFromParcel(parcel: Parcel): ChatMessageBotInsideSuggestion {
            // Reads follow the write order exactly, and the final int turns back into the flag,
            // with any nonzero value meaning true.
            return ChatMessageBotInsideSuggestion(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

		override fun newArray(size: Int): Array<ChatMessageBotInsideSuggestion?> = arrayOfNulls(size)
    }
}
