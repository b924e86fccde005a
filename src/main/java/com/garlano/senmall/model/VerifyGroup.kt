/*
 * Holds one nullable flag, isShippingGrab, which defaults to false. It is an open class,
 * JSON-mapped through annotations, and Parcelable through writeValue and readValue, which keep
 * null distinct from false.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class VerifyGroup(
        @JsonField(name = ["is_shipping_grab"])
        var isShippingGrab: Boolean? = false
) : Parcelable {

    /**
     * readValue gives back a Boolean or null to match what writeValue stored, and the cast keeps
     * the nullable type.
     */
    constructor(source: Parcel) : this(
            source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            // writeValue stores a type marker ahead of the value, so a null flag comes back as
            // null.
            writeValue(isShippingGrab)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyGroup> = object : Parcelable.Creator<VerifyGroup> {
            override fun createFromParcel(source: Parcel): VerifyGroup = VerifyGroup(source)
            override fun newArray(size: Int): Array<VerifyGroup?> = arrayOfNulls(size)
        }
    }
}
