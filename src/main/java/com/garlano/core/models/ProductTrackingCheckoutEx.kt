package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Same three fields as ProductTrackingCheckout but built on ProductTrackingEx, so the inherited
 * fields differ.
 */
@JsonObject
open class ProductTrackingCheckoutEx(
        @JsonField(name = ["categoryName"]) var categoryName: String? = "",
        @JsonField(name = ["categoryId"]) var categoryId: String? = "",
        @JsonField(name = ["discount"]) var discount: String? = ""
) : ProductTrackingEx() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only these three strings are written; the creator reads them back in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(categoryName)
            writeString(categoryId)
            writeString(discount)
        }
    }

    /**
     * Fields inherited from ProductTrackingEx are not restored and keep their defaults.
     */
    class ProductTrackingCheckoutExCreator : Parcelable.Creator<ProductTrackingCheckoutEx> {
        override fun createFromParcel(parcel: Parcel): ProductTrackingCheckoutEx {
            return parcel.run {
                ProductTrackingCheckoutEx(
                        readString(),
                        readString(),
                        readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ProductTrackingCheckoutEx?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingCheckoutEx> = ProductTrackingCheckoutExCreator()
    }
}
