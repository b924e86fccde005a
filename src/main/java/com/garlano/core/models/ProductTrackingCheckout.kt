/*
 * Extends ProductTracking with category and discount strings, carried as JSON and in a parcel.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class ProductTrackingCheckout(
        @JsonField(name = ["categoryName"]) var categoryName: String? = "",
        @JsonField(name = ["categoryId"]) var categoryId: String? = "",
        @JsonField(name = ["discount"]) var discount: String? = ""
) : ProductTracking() {
    /**
     * Writes only the three fields declared here, in constructor order, which is the order the
     * creator reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(categoryName)
            writeString(categoryId)
            writeString(discount)
        }
    }

    class ProductTrackingCheckoutCreator : Parcelable.Creator<ProductTrackingCheckout> {
        override fun createFromParcel(parcel: Parcel): ProductTrackingCheckout {
            return parcel.run {
                // The three reads fill categoryName, categoryId and discount in that order;
                // inherited fields keep their constructor defaults.
                ProductTrackingCheckout(
                        readString(),
                        readString(),
                        readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ProductTrackingCheckout?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingCheckout> = ProductTrackingCheckoutCreator()
    }
}
