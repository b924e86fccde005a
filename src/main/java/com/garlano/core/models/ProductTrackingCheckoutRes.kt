/*
 * Holds a checkout tracking payload: a products list plus totalAmount and currency strings on top
 * of BasicInfoTracking. Its LoganSquare mapper fills these fields and writes them out.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
@Keep
open class ProductTrackingCheckoutRes : BasicInfoTracking() {
    /**
     * Starts as an empty list, so a payload without a products key still yields a non-null list.
     */
    @JsonField(name = ["products"])
    var products: ArrayList<ProductTrackingCheckout>? = ArrayList()
    @JsonField(name = ["totalAmount"])
    var totalAmount: String? = ""

    @JsonField(name = ["currency"])
    var currency: String? = ""

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parceled.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingCheckoutRes>
                = object : Parcelable.Creator<ProductTrackingCheckoutRes> {
            override fun createFromParcel(parcel: Parcel): ProductTrackingCheckoutRes {
                // Consumes the single marker int written by writeToParcel so reads stay paired
                // with writes. The returned object carries only initial field values.
                parcel.readInt()
                return ProductTrackingCheckoutRes()
            }

            override fun newArray(size: Int): Array<ProductTrackingCheckoutRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
