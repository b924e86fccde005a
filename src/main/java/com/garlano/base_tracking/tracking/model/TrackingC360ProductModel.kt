/*
 * Holds one product's tracking values and carries them across Android Parcels, while the
 * annotations give each property's JSON key. A Parcel has no keys, so writeToParcel and
 * ProductModelCreator must agree on the order and type of every field.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The defaults fill in keys that are absent from JSON. A Parcel keeps null as null, unlike the
 * JSON mapper, which omits null fields.
 */
@JsonObject
class TrackingC360ProductModel(
    @JsonField(name = arrayOf("product_name")) var productName: String? = "",
    @JsonField(name = arrayOf("product_id")) var productId: String? = "",
    @JsonField(name = arrayOf("product_url")) var productUrl: String? = "",
    @JsonField(name = arrayOf("product_quantity")) var productQuantity: String? = "0",
    @JsonField(name = arrayOf("price")) var price: Int? = 0,
    @JsonField(name = arrayOf("price_display")) var priceDisplay: String? = ""
) : Parcelable {
    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productName)
        out.writeString(productId)
        out.writeString(productUrl)
        out.writeString(productQuantity)
        // The value is copied to a local so that the null check and the write see the same value
        // of this mutable property.
        val priceValue = price
        if (priceValue == null) {
            out.writeInt(0)
        } else {
            // presence flag followed by the value
            out.writeInt(1)
            out.writeInt(priceValue)
        }
        out.writeString(priceDisplay)
    }

    class ProductModelCreator : Parcelable.Creator<TrackingC360ProductModel>{
        override fun createFromParcel(parcel: Parcel): TrackingC360ProductModel {
            return TrackingC360ProductModel(
                productName = parcel.readString(),
                productId = parcel.readString(),
                productUrl = parcel.readString(),
                productQuantity = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readInt(),
                priceDisplay = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingC360ProductModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingC360ProductModel> = ProductModelCreator()
    }
}
