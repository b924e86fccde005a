/*
 * Holds a JSON-mapped block made of a background image, a list of background colours and an HTML
 * string. It is also declared Parcelable, with the companion object acting as CREATOR.
 * writeToParcel writes backgroundImage and then html, and the Parcel constructor reads its first
 * and last strings in that order.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HotSale(

    @JsonField(name = ["background_image"])
    var backgroundImage : String? =  "",

    @JsonField(name = ["background_color"])
    var backgroundColor : ArrayList<String>? =  ArrayList(),

    @JsonField(name = ["html"])
    var html : String? =  ""

):Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        TODO("bgColor"),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImage)
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as the static field that Android
     * looks up when unparcelling.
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
