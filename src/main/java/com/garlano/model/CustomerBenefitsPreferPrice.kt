/*
 * Holds a titled price with a list of RefundInfo groups; it is mapped to JSON by its generated
 * mapper and sent between components as a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CustomerBenefitsPreferPrice(
    @JsonField(name = ["title"]) var title: String? = null,
    @JsonField(name = ["price"]) var price: Float? = 0F,
    @JsonField(name = ["groups"]) var items: List<RefundInfo>? = ArrayList()
) :Parcelable{
    /**
     * Reads the fields in the order writeToParcel writes them: title, then price, then items;
     * price is read through readValue so that a null survives.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.createTypedArrayList(RefundInfo.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        // writeValue tags the value with its type, which lets a null Float round-trip where
        // writeFloat could not.
        writeValue(price)
        writeTypedList(items)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerBenefitsPreferPrice> = object : Parcelable.Creator<CustomerBenefitsPreferPrice> {
            override fun createFromParcel(source: Parcel): CustomerBenefitsPreferPrice {
                return CustomerBenefitsPreferPrice(source)
            }

            override fun newArray(size: Int): Array<CustomerBenefitsPreferPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
