/*
 * Holds a background image, a background colour list and an HTML string read from JSON, with empty
 * defaults, and passes them between Android components as a Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HotSale (
	@JsonField(name = ["background_image"])
	var bgImage: String? = "",

	@JsonField(name = ["background_color"])
	var bgColor: ArrayList<String>? = arrayListOf(),

	@JsonField(name = ["html"])
	var html: String? = ""
) : Parcelable {

	/**
	 * Reads in the order writeToParcel writes; writeList tags each element with its type, so the
	 * Strings are rebuilt without a specific class loader.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readArrayList(null) as ArrayList<String>?,
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bgImage)
		parcel.writeList(bgColor)
		parcel.writeString(html)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
	 * looks up to rebuild a HotSale from a Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<HotSale> {
		override fun createFromParcel(parcel: Parcel): HotSale {
			return HotSale(parcel)
		}

		override fun newArray(size: Int): Array<HotSale?> {
			return arrayOfNulls(size)
		}
	}


}
