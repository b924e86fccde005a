/*
 * A single description text, filled from the JSON field "description" and sent through a Parcel as
 * one string.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShoppingFee(@JsonField(name = ["description"]) var description: String? = "") : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote; a null description written with
     * writeString is read back as null.
     */
    constructor(source: Parcel) : this(
            source.readString()
    )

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
