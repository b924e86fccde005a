/*
 * Carries a list of ProductTrackingEx items on top of BasicInfoTracking for LoganSquare JSON
 * mapping. A copy sent through a Parcel comes back with initial values.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.util.ArrayList

@JsonObject
open class ProductTrackingRemoveCartRes : BasicInfoTracking() {
    /**
     * Defaults to an empty list, which stays in place when the JSON has no products key.
     */
    @JsonField(name = ["products"])
    var products: ArrayList<ProductTrackingEx>? = ArrayList()

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parceled.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingRemoveCartRes>
                = object : Parcelable.Creator<ProductTrackingRemoveCartRes> {
            override fun createFromParcel(parcel: Parcel): ProductTrackingRemoveCartRes {
                // Reads back the one marker int so reads and writes stay paired. The new instance
                // has only initial values.
                parcel.readInt()
                return ProductTrackingRemoveCartRes()
            }

            override fun newArray(size: Int): Array<ProductTrackingRemoveCartRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
