/*
 * Holds seven optional shop fields that LoganSquare fills from JSON and that Android can pass
 * between components as a Parcelable. writeToParcel and CREATOR must handle the properties in the
 * same order, since the parcel is read back purely by position.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class ShopInfoShort(

	@JvmField
	@JsonField(name = ["is_shop_plus"])
	var is_shop_plus: Boolean? = false,

	@JsonField(name = ["shop_id"])
	var shop_id: Int? = -1,

	@JsonField(name = ["shop_level"])
	var shop_level: Int? = -1,

	@JsonField(name = ["shop_logo"])
	var shop_logo: String? = "",

	@JsonField(name = ["shop_name"])
	var shop_name: String? = "",

	@JsonField(name = ["shop_type"])
	var shop_type: Int? = -1,

	@JsonField(name = ["shop_username"])
	var shop_username: String? = ""
) : Parcelable{

	/**
	 * Each nullable Int or Boolean is written as a presence int and then its value, e.g. shop_id
	 * 42 gives 1, 42 and null gives just 0; the Boolean value is stored as 1 or 0. Strings go
	 * straight to writeString, which carries null itself.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (is_shop_plus == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			dest.writeInt(if (is_shop_plus == true) 1 else 0)
		}
		if (shop_id == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			dest.writeInt(shop_id!!)
		}
		if (shop_level == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			dest.writeInt(shop_level!!)
		}
		dest.writeString(shop_logo)
		dest.writeString(shop_name)
		if (shop_type == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			dest.writeInt(shop_type!!)
		}
		dest.writeString(shop_username)
	}

	/**
	 * 0 means no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ShopInfoShort> {
			override fun createFromParcel(parcel: Parcel): ShopInfoShort {
				// nullable values are preceded by a presence flag (0 = null)
				return ShopInfoShort(
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<ShopInfoShort?> {
				return arrayOfNulls(size)
			}
		}
	}
}
