/*
 * HotSale holds banner styling: background colour strings, a background image and HTML. Gson
 * parses it, and it can move through a Parcel as colours, image, html in that order. Changing the
 * order on one side without the other misaligns every field read.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HotSale(
    @SerializedName("background_color") var backgroundColor: MutableList<String?>? = null,
    @SerializedName("background_image") var backgroundImage: String? = null,
    @SerializedName("html") var html: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList writes a null list as a marker, and createStringArrayList reads that
        // back as null.
        parcel.writeStringList(backgroundColor)
        parcel.writeString(backgroundImage)
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes the static CREATOR field that Android looks up
     * to rebuild HotSale objects.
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
