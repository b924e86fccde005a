/*
 * Holds a list of add-to-cart product entries on top of BasicInfoTracking, for JSON and parcel
 * transport.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
open class ProductTrackingAddToCartRes : BasicInfoTracking() {
     /**
      * Starts as an empty list; the JSON mapper sets it to null when the key holds a non-array
      * value, and entries inside it may be null.
      */
     @JsonField(name = ["products"])
     var products: ArrayList<ProductTrackingAddToCart?>? = ArrayList()
    // Only a marker is parcelled; the products are not.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class ProductTrackingAddToCartResCreator : Parcelable.Creator<ProductTrackingAddToCartRes> {
        override fun createFromParcel(parcel: Parcel): ProductTrackingAddToCartRes {
            // The marker written by writeToParcel is consumed so the parcel position matches what
            // was written; the result is a new instance with default fields.
            parcel.readInt()
            return ProductTrackingAddToCartRes()
        }

        override fun newArray(size: Int): Array<ProductTrackingAddToCartRes?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingAddToCartRes> = ProductTrackingAddToCartResCreator()
    }
}
