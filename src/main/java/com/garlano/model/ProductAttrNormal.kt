/*
 * Holds one name and value string pair that is read from JSON through LoganSquare annotations and
 * passed between Android components as a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ProductAttrNormal(
        @JsonField var name: String? = "",
        @JsonField var value: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in that
     * same order. Null strings are written and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAttrNormal> = Creator()
    }

    class Creator : Parcelable.Creator<ProductAttrNormal> {

        override fun createFromParcel(parcel: Parcel) =
                ProductAttrNormal(parcel.readString(),
                        parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ProductAttrNormal>(size)
    }
}
