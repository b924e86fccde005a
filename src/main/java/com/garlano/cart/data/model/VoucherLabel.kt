/*
 * Carries three optional strings that Gson reads from the image, type and value JSON keys. They
 * are flattened to a Parcel as three strings in a fixed order, which the Parcel constructor reads
 * back through CREATOR.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VoucherLabel(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Parcelable {
    /**
     * All three fields are strings, so swapping two reads here would not fail but would quietly
     * put one field's value into another.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherLabel> {
        override fun createFromParcel(parcel: Parcel): VoucherLabel {
            return VoucherLabel(parcel)
        }

        override fun newArray(size: Int): Array<VoucherLabel?> {
            return arrayOfNulls(size)
        }
    }
}
