/*
 * Holds three optional strings (status, text color and background color), mapped from JSON by
 * LoganSquare or Gson and passed between Android components as a Parcelable. Equality and hashing
 * cover all three fields. The parcel stores them as plain strings in declaration order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * All three properties default to empty strings, so a JSON object that lacks a key still leaves a
 * non-null value.
 */
@JsonObject
class ChatOrderProgress(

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
		if (other !is ChatOrderProgress) return false

		if (status != other.status) return false
		if (textColor != other.textColor) return false
		if (backgroundColor != other.backgroundColor) return false

		return true
	}

	override fun hashCode(): Int {
		// Each null string adds 0. For example, all three null give 31 * (31 * 0 + 0) + 0 = 0.
		var result = status.hashCode()
		result = 31 * result + textColor.hashCode()
		result = 31 * result + backgroundColor.hashCode()
		return result
	}

	override fun toString(): String {
		return "ChatOrderProgress(status=$status, textColor=$textColor, backgroundColor=$backgroundColor)"
	}

	/**
	 * Parcel strings can carry null by themselves, so no presence flags are needed, but the reader
	 * must take them in this same order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.run {
			writeString(status)
			writeString(textColor)
			writeString(backgroundColor)
		}
	}

    class ParcelCreator : Parcelable.Creator<ChatOrderProgress> {
        override fun createFromParcel(parcel: Parcel): ChatOrderProgress {
            return parcel.run {
                // The three reads fill status, textColor and backgroundColor by position.
                // Reordering the constructor parameters would swap values without any error.
                ChatOrderProgress(readString(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<ChatOrderProgress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up the creator by that name.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<ChatOrderProgress> = ParcelCreator()
    }
}
