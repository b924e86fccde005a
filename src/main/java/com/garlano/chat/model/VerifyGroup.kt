/*
 * Holds one nullable is_shipping_grab flag that defaults to false. It can be bound to JSON by
 * annotation and passed between Android components as a Parcelable, and the Parcel constructor
 * reads back exactly the one value that writeToParcel writes.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class VerifyGroup(
    @JsonField(name = ["is_shipping_grab"])
    var isShippingGrab: Boolean? = false
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun describeContents() = 0

    /**
     * Unlike a primitive write, writeValue keeps a null flag null through the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(isShippingGrab)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyGroup> =
            object : Parcelable.Creator<VerifyGroup> {
                override fun createFromParcel(source: Parcel): VerifyGroup =
                    VerifyGroup(source)

                override fun newArray(size: Int): Array<VerifyGroup?> = arrayOfNulls(size)
            }
    }
}
