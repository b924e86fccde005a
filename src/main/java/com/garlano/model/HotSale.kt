/*
 * Holds the values from the JSON keys for bgImage, bgColor and html, and writes them to a Parcel
 * in declaration order so the secondary constructor can rebuild them.
 */
package com.garlano.model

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
     * Reads back in writeToParcel's order; createStringArrayList returns null when writeStringList
     * was given null, so a null bgColor survives the Parcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgImage)
        parcel.writeStringList(bgColor)
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcel looks
     * up.
     */
    companion object CREATOR : android.os.Parcelable.Creator<HotSale> {
        override fun createFromParcel(parcel: Parcel): HotSale {
            return HotSale(parcel)
        }

        override fun newArray(size: Int): Array<HotSale?> {
            return arrayOfNulls(size)
        }
    }
}
