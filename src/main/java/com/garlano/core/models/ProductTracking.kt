/*
 * Holds product fields sent as tracking data, with JSON key names set by the JsonField annotations
 * and with Android Parcelable support. writeToParcel writes the six strings and then the price,
 * and ProductTrackingCreator reads them back in that same order through the primary constructor,
 * so the two must change together.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property defaults to an empty string or 0, so a no-argument instance, as the JSON mapper
 * creates, starts without nulls; nulls appear only when assigned, parsed from a JSON null or read
 * from a parcel.
 */
@JsonObject
open class ProductTracking(
        @JsonField(name = ["productName"]) var productName: String? = "",
        @JsonField(name = ["productPrice"]) var productPrice: String? = "",
        @JsonField(name = ["skuId"]) var skuId: String? = "",
        @JsonField(name = ["storeId"]) var storeId: String? = "",
        @JsonField(name = ["quantity"]) var quantity: String? = "",
        @JsonField(name = ["deep_link"]) var deepLink: String? = "",
        @JsonField(name = ["final_price"]) var finalPrice: Long? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(productName)
            writeString(productPrice)
            writeString(skuId)
            writeString(storeId)
            writeString(quantity)
            writeString(deepLink)
            // A leading 0 or 1 records whether a price follows, since a Long cannot be written as
            // null directly; finalPrice 1999 writes 1 then 1999, while null writes only 0.
            if (finalPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(finalPrice as Long)
            }
        }
    }

    /**
     * Copies the ProductTracking fields of [product]. Subclass creators read that part of their
     * parcel with CREATOR and copy it into the object they build.
     */
    fun copyProductFields(product: ProductTracking) {
        productName = product.productName
        productPrice = product.productPrice
        skuId = product.skuId
        storeId = product.storeId
        quantity = product.quantity
        deepLink = product.deepLink
        finalPrice = product.finalPrice
    }

    class ProductTrackingCreator : Parcelable.Creator<ProductTracking> {
        override fun createFromParcel(parcel: Parcel): ProductTracking {
            return with(parcel) {
                // Arguments are read in write order, and the price flag is read before readLong,
                // so a 0 flag consumes nothing more.
                ProductTracking(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readLong()
                )
            }
        }

        override fun newArray(size: Int): Array<ProductTracking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTracking> = ProductTrackingCreator()
    }
}
