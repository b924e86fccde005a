/*
 * Holds one package discount offer: display texts and colors, start and end date strings, a
 * maximum quantity and a list of PackageDiscountDetail entries. It is mapped to JSON through field
 * annotations and carried between Android components as a Parcelable, with writeToParcel and the
 * Parcel constructor kept in the same field order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property is nullable and has a default, so a no-argument constructor exists for the
 * mapper, and JSON nulls can still clear a field.
 */
@JsonObject
data class PackageDiscount(
        @field:JsonField(name = ["type"])
        var type: String? = "",
        @field:JsonField(name = ["text"])
        var title: String? = "",
        @field:JsonField(name = ["description"])
        var description: String? = "",
        @field:JsonField(name = ["icon"])
        var icon: String? = "",
        @field:JsonField(name = ["details"])
        var details: List<PackageDiscountDetail>? = ArrayList(),
        @field:JsonField(name = ["text_color"])
        var textColor: String? = "",
        @field:JsonField(name = ["bg_color"])
        var bgColor: String? = "",
        @field:JsonField(name = ["is_all_sub_product"])
        var isAllSubProduct: Boolean? = false,
        @field:JsonField(name = ["max_quantity"])
        var maxQuantity: Int? = 0,
        @field:JsonField(name = ["start_date"])
        var startDate: String? = "",
        @field:JsonField(name = ["end_date"])
        var endDate: String? = "",
        @field:JsonField(name = ["background_color"])
        var backgroundColorDelivery: String? = "",
        @field:JsonField(name = ["title"])
        var titleDelivery: String? = ""
) : Parcelable {

    /**
     * Arguments are read in constructor parameter order, which must match the write sequence in
     * writeToParcel exactly because a Parcel carries no field names.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(PackageDiscountDetail.CREATOR),
            source.readString(),
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(type)
            writeString(title)
            writeString(description)
            writeString(icon)
            // writeTypedList records the size, or -1 for a null list, so createTypedArrayList
            // restores both a null list and the list length.
            writeTypedList(details)
            writeString(textColor)
            writeString(bgColor)
            // writeValue tags the type and accepts null, so a null flag or quantity survives the
            // round trip as null.
            writeValue(isAllSubProduct)
            writeValue(maxQuantity)
            writeString(startDate)
            writeString(endDate)
            writeString(backgroundColorDelivery)
            writeString(titleDelivery)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageDiscount> = object : Parcelable.Creator<PackageDiscount> {
            override fun createFromParcel(source: Parcel): PackageDiscount = PackageDiscount(source)
            override fun newArray(size: Int): Array<PackageDiscount?> = arrayOfNulls(size)
        }
    }

}
