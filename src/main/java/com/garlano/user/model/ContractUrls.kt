/*
 * Holds a name and url pair that the matching LoganSquare mapper reads from JSON and that can be
 * passed between Android components as a Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ContractUrls(
    @JsonField(name = ["name"])
    var name: String? = "",

    @JsonField(name = ["url"])
    var url: String? = ""
) : Parcelable {

    /**
     * Reads the two strings in the order writeToParcel writes them, so swapping either side would
     * exchange name and url.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through a static field named CREATOR, which this companion's name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<ContractUrls> {
        override fun createFromParcel(parcel: Parcel): ContractUrls = ContractUrls(parcel)

        override fun newArray(size: Int): Array<ContractUrls?> = arrayOfNulls(size)
    }
}
