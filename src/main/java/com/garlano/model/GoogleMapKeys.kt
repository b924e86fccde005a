/*
 * Holds an iOS key and an Android key, bound to the JSON names google_map_key_ios and
 * google_map_key_android and passable as a Parcelable. Both strings go into the parcel in
 * constructor order, and the creator reads them back in that same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class GoogleMapKeys(
        @JsonField(name = ["google_map_key_ios"])
        var keysIos: String? = "",
        @JsonField(name = ["google_map_key_android"])
        var keyAndroid: String? = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleMapKeys> {
            // The first read fills keysIos and the second keyAndroid, matching the write order;
            // swapping either side would exchange the two keys.
            override fun createFromParcel(parcel: Parcel): GoogleMapKeys {
                return GoogleMapKeys(
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GoogleMapKeys?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keysIos)
        parcel.writeString(keyAndroid)
    }
}
