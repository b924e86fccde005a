/*
 * Holds the environment string read from JSON and passes it through a Parcel as a single string.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ConfigInfo(
	@JsonField(name = ["environment"])
	var configInfo: String? = ""
) : Parcelable {
	/**
	 * Reads the one string written by writeToParcel; a null written there comes back as null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(configInfo)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Wraps the LoganSquare JSON under a "configInfo" key, e.g.
	 * {"configInfo":{"environment":"x"}}, and returns an empty string if serialization throws.
	 */
	override fun toString(): String {
		return try {
			"{\"configInfo\":${LoganSquare.serialize(this)}}"
		} catch (e: Exception) {
			""
		}
	}

	companion object {
		@JvmField
		var CREATOR: Parcelable.Creator<ConfigInfo> = object : Parcelable.Creator<ConfigInfo> {
			override fun createFromParcel(parcel: Parcel): ConfigInfo {
				return ConfigInfo(parcel)
			}

			override fun newArray(size: Int): Array<ConfigInfo?> {
				return arrayOfNulls(size)
			}
		}
	}
}
