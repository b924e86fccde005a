/*
 * Holds four optional strings (icon URL, status, text color and background color) as a LoganSquare
 * and Gson JSON model and as an Android Parcelable. Equality and hashing cover all four fields.
 * The parcel writes them as plain strings in declaration order, and the creator rebuilds them by
 * position.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so JSON input that lacks a key still gives a
 * non-null value.
 */
@JsonObject
class ChatOrderWarning(

	@SerializedName("icon_url")
	@JsonField(name = ["icon_url"])
	var iconUrl: String? = "",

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

	/**
	 * 0 declares that the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChatOrderWarning) return false

		if (iconUrl != other.iconUrl) return false
		if (status != other.status) return false
		if (textColor != other.textColor) return false
		if (backgroundColor != other.backgroundColor) return false

		return true
	}

	override fun hashCode(): Int {
		// Starts from iconUrl and folds in the other fields with the factor 31. A null string adds
		// 0, so all four null give 0.
		var result = iconUrl.hashCode()
		result = 31 * result + status.hashCode()
		result = 31 * result + textColor.hashCode()
		result = 31 * result + backgroundColor.hashCode()
		return result
	}

	override fun toString(): String {
		return "ChatOrderWarning(iconUrl=$iconUrl, status=$status, textColor=$textColor, backgroundColor=$backgroundColor)"
	}

	/**
	 * createFromParcel relies on this order: iconUrl, status, textColor, backgroundColor.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.run {
			writeString(iconUrl)
			writeString(status)
			writeString(textColor)
			writeString(backgroundColor)
		}
	}

	class ParcelCreator : Parcelable.Creator<ChatOrderWarning> {
        override fun createFromParcel(parcel: Parcel): ChatOrderWarning {
            return parcel.run {
                // The four reads match the constructor's parameter order, which must stay in step
                // with writeToParcel.
                ChatOrderWarning(readString(), readString(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<ChatOrderWarning?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up the creator by that name.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<ChatOrderWarning> = ParcelCreator()
    }
}
