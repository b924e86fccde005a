/*
 * Holds one text value, filled from JSON and passed between components as a Parcelable that writes
 * just that string.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class ContentItem(
	@JsonField(name = ["text"])
	var text: String? = ""
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ContentItem> {
		override fun createFromParcel(parcel: Parcel): ContentItem {
			// Reads back the single string writeToParcel wrote, so adding a property means
			// changing both methods in the same order.
			return ContentItem(parcel.readString())
		}

		override fun newArray(size: Int): Array<ContentItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ContentItem> = Creator()
	}
}
