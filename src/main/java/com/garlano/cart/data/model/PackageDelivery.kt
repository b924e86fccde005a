/*
 * Holds the styling of a delivery badge (background and text colors, icon, title), filled by Gson
 * from JSON keys and passed between Android components as a Parcelable. The parcel constructor
 * must read the four strings in exactly the order writeToParcel writes them, because a Parcel
 * stores values by position, not by name.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackageDelivery(
    @SerializedName("background_color")
    var backgroundColor :String? = null,
    @SerializedName("icon")
    var icon :String? = null,
    @SerializedName("text_color")
    var textColor :String? = null,
    @SerializedName("title")
    var title :String? = null
) : Parcelable {
    /**
     * Reads fields back by position; a null written by writeString comes back as null, so unset
     * fields survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(icon)
        parcel.writeString(textColor)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageDelivery> {
        override fun createFromParcel(parcel: Parcel): PackageDelivery {
            return PackageDelivery(parcel)
        }

        override fun newArray(size: Int): Array<PackageDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
