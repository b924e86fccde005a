/*
 * Holds the is_shipping_grab flag, which is read from JSON and can be passed between Android
 * components as a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Thông tin nhóm xác thực mã
 */

@JsonObject
open class VerifyGroup (
    //có phải lấy hàng từ grab
    @JsonField(name = ["is_shipping_grab"])
    var isShippingGrab: Boolean? = false): Parcelable {

    /**
     * readValue mirrors writeValue, which tags the value's type so that a null flag survives a
     * round trip through a parcel.
     */
    constructor(source: Parcel) : this(
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(isShippingGrab)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyGroup> = object : Parcelable.Creator<VerifyGroup> {
            override fun createFromParcel(source: Parcel): VerifyGroup = VerifyGroup(source)
            override fun newArray(size: Int): Array<VerifyGroup?> = arrayOfNulls(size)
        }
    }
}
