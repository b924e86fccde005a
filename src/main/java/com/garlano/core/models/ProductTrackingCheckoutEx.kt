/*
 * Adds category and discount strings to ProductTrackingEx and makes the whole object parcelable by
 * placing its fields after the superclass data. The creator mirrors writeToParcel by reading
 * through ProductTrackingEx.CREATOR before the three strings, so both must stay in step with the
 * write order of ProductTrackingEx.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class ProductTrackingCheckoutEx(
        @JsonField(name = ["categoryName"]) var categoryName: String? = "",
        @JsonField(name = ["categoryId"]) var categoryId: String? = "",
        @JsonField(name = ["discount"]) var discount: String? = ""
) : ProductTrackingEx() {
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The ProductTrackingEx fields are written first, then these three strings; the creator reads
     * them back in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        with(out) {
            writeString(categoryName)
            writeString(categoryId)
            writeString(discount)
        }
    }

    /**
     * Fields inherited from ProductTrackingEx are read first and copied into the result.
     */
    class ProductTrackingCheckoutExCreator : Parcelable.Creator<ProductTrackingCheckoutEx> {
        override fun createFromParcel(parcel: Parcel): ProductTrackingCheckoutEx {
            // This read must come first, because it consumes the leading ProductTrackingEx part
            // and leaves the parcel position at categoryName.
            val base = ProductTrackingEx.CREATOR.createFromParcel(parcel)
            return parcel.run {
                // Built after base so its three reads start where base stopped; apply then passes
                // base to copyExFields on the new instance.
                ProductTrackingCheckoutEx(
                        readString(),
                        readString(),
                        readString()
                )
            }.apply { copyExFields(base) }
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
