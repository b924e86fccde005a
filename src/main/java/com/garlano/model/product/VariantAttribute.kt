/*
 * Holds the price, stock and variant item values of one variant attribute, read from JSON by its
 * mapper and flattened into an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the eight values in the same order, with the item list sixth. Otherwise each value is
 * read into the wrong property.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class VariantAttribute(
        @JsonField(name = ["min_pice"])
        var minPrice : Int? = 0,
        @JsonField(name = ["max_pice"])
        var maxPrice : Int? = 0,
        @JsonField(name = ["min_pice_origin"])
        var minPriceOrigin : Int? = 0,
        @JsonField(name = ["max_pice_origin"])
        var maxPriceOrigin : Int? = 0,
        @JsonField(name = ["stock"])
        var stock : Int? = 0,
        @JsonField(name = ["variant_item"])
        var listVariantAttributeItem : List<VariantAttributeItem>? = arrayListOf(),

        @JsonField(name = ["min_gb_price"])
        var minGBPrice : Int? = 0,
        @JsonField(name = ["max_gb_price"])
        var maxGBPrice : Int? = 0
) : Parcelable
{
    // readValue gives back the Int or null that writeValue stored, so nulls survive a parcel round
    // trip even though JSON output drops them. as? Int turns any other stored type into null.
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.createTypedArrayList(VariantAttributeItem.CREATOR),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(minPrice)
        parcel.writeValue(maxPrice)
        parcel.writeValue(minPriceOrigin)
        parcel.writeValue(maxPriceOrigin)
        parcel.writeValue(stock)
        // A null list is written so that createTypedArrayList in the constructor returns null.
        // Each item is written through its own writeToParcel and read back with
        // VariantAttributeItem.CREATOR.
        parcel.writeTypedList(listVariantAttributeItem)
        parcel.writeValue(minGBPrice)
        parcel.writeValue(maxGBPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android rebuilds VariantAttribute from a Parcel through this CREATOR. newArray only
    // allocates an array of nulls of the requested size.
    companion object CREATOR : Parcelable.Creator<VariantAttribute> {
        override fun createFromParcel(parcel: Parcel): VariantAttribute {
            return VariantAttribute(parcel)
        }

        override fun newArray(size: Int): Array<VariantAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
