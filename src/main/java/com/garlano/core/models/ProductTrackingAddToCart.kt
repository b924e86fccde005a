/*
 * Adds a sku url to ProductTrackingCheckoutEx for JSON and parcel transport.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The constructor takes only skuUrl; inherited fields start at their superclass defaults and are
 * set afterwards, for example by the JSON mapper.
 */
@JsonObject
open class ProductTrackingAddToCart(
        @JsonField(name = ["skuUrl"]) var skuUrl: String? = ""
) : ProductTrackingCheckoutEx() {
    // Only the sku url is parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(skuUrl)
        }
    }

    class ProductTrackingAddToCartCreator : Parcelable.Creator<ProductTrackingAddToCart> {
        override fun createFromParcel(parcel: Parcel): ProductTrackingAddToCart {
            // Reads the single string that writeToParcel wrote; every other field keeps its
            // default.
            return parcel.run {
                ProductTrackingAddToCart(
                        readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ProductTrackingAddToCart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingAddToCart> = ProductTrackingAddToCartCreator()
    }
}
