/*
 * Holds one price entry of a package discount: from and to bounds, a price, a detail text and a
 * list of image strings. It is mapped to JSON through field annotations and parcelled with
 * nullable boxed values, so null numbers survive transfer between Android components.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class PackageDiscountDetail(
        @field:JsonField(name = ["from"])
        var from: Int? = 0,
        @field:JsonField(name = ["to"])
        var to: Int? = 0,
        @field:JsonField(name = ["price"])
        var price: Float? = 0f,
        @field:JsonField(name = ["detail"])
        var detail: String? = "",
        @field:JsonField(name = ["images"])
        var images: List<String>? = ArrayList()
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them; readValue returns the boxed
     * Int, the boxed Float or null, matching writeValue on the write side.
     */
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readString(),
            source.createStringArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeValue(from)
            writeValue(to)
            writeValue(price)
            writeString(detail)
            // writeStringList stores a null list as a -1 length, so createStringArrayList returns
            // null, not an empty list.
            writeStringList(images)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageDiscountDetail> = object : Parcelable.Creator<PackageDiscountDetail> {
            override fun createFromParcel(source: Parcel): PackageDiscountDetail = PackageDiscountDetail(source)
            override fun newArray(size: Int): Array<PackageDiscountDetail?> = arrayOfNulls(size)
        }
    }

}
