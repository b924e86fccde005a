/*
 * Holds one selectable attribute value that Gson fills from the keys in the SerializedName
 * annotations, and lets it be passed through a Parcel. writeToParcel and the Parcel constructor
 * must keep the same order: the eleven constructor fields first, then the isSelected and
 * isOutStock bytes. getType turns those two flags into a display state.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValueAttribute(

		@field:SerializedName("background")
	var background: String? = null,

		@field:SerializedName("color_hex_rgb")
	var colorHexRgb: String? = null,

		@field:SerializedName("color_type")
	var colorType: Int? = null,

		@field:SerializedName("image")
	var image: String? = null,

		@field:SerializedName("image_500x500")
	var image500x500: String? = null,

		@field:SerializedName("image_50x50")
	var image50x50: String? = null,

		@field:SerializedName("is_custom")
	var isCustom: Boolean? = null,

		@field:SerializedName("name")
	var name: String? = null,

		@field:SerializedName("option_id")
	var optionId: Int? = null,

		@field:SerializedName("product_option_id")
	var productOptionId: String? = null,

		@field:SerializedName("value")
	var value: String? = null) : Parcelable {
	/**
	 * This is not a constructor parameter, so the data class equals, hashCode, copy and toString
	 * ignore it, but the Parcel carries it.
	 */
	var isSelected: Boolean = false

	/**
	 * Reads in exactly the order writeToParcel writes. Nullable Int and Boolean values go through
	 * readValue, so a written null comes back as null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readValue(Int::class.java.classLoader) as? Int,
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
			parcel.readString(),
			parcel.readValue(Int::class.java.classLoader) as? Int,
			parcel.readString(),
			parcel.readString()) {
		// This runs after the primary constructor and every property initializer, so these reads
		// overwrite the false defaults.
		isSelected = parcel.readByte() != 0.toByte()
		isOutStock = parcel.readByte() != 0.toByte()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(background)
		parcel.writeString(colorHexRgb)
		parcel.writeValue(colorType)
		parcel.writeString(image)
		parcel.writeString(image500x500)
		parcel.writeString(image50x50)
		parcel.writeValue(isCustom)
		parcel.writeString(name)
		parcel.writeValue(optionId)
		parcel.writeString(productOptionId)
		parcel.writeString(value)
		parcel.writeByte(if (isSelected) 1 else 0)
		parcel.writeByte(if (isOutStock) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	class ValueAttributeCreator : Parcelable.Creator<ValueAttribute> {
		override fun createFromParcel(parcel: Parcel): ValueAttribute {
			return ValueAttribute(parcel)
		}

		override fun newArray(size: Int): Array<ValueAttribute?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which is where Android looks for it when
		 * unparcelling.
		 */
		@JvmField
		val CREATOR = ValueAttributeCreator()
	}

	var isOutStock: Boolean = false

	// 1 = normal, 2 = selected, 3 = out of stock
	fun getType(): Int {
		// Selected takes precedence over out of stock, so with both flags true the result is 2.
		return if (isSelected) 2 else if (isOutStock) 3 else 1
	}

}
