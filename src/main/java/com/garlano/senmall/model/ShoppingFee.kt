/*
 * Holds a single nullable description string that is mapped to JSON and passed through an Android
 * Parcel.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShoppingFee(
    @JsonField(name = ["description"]) var description: String? = ""
) : Parcelable {

    /**
     * writeString and readString both carry null, so a null description comes back as null instead
     * of the empty default.
     */
    constructor(p: Parcel) : this(
        p.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(description)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingFee> = object : Parcelable.Creator<ShoppingFee> {
            override fun createFromParcel(source: Parcel): ShoppingFee = ShoppingFee(source)
            override fun newArray(size: Int): Array<ShoppingFee?> = arrayOfNulls(size)
        }
    }
}
