/*
 * Carries a list of ProductTrackingEx items on top of BasicInfoTracking for LoganSquare JSON
 * mapping. @Keep stops code shrinking from removing or renaming the class.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.util.ArrayList

@JsonObject
@Keep
open class ProductTrackingRes : BasicInfoTracking() {
    /**
     * Starts as an empty list, so a payload without products still gives a non-null list.
     */
    @JsonField(name = ["products"])
    var products: ArrayList<ProductTrackingEx>? = ArrayList()

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parceled.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingRes>
                = object : Parcelable.Creator<ProductTrackingRes> {
            override fun createFromParcel(parcel: Parcel): ProductTrackingRes {
                // Consumes the marker int that writeToParcel wrote. The returned instance holds
                // only initial values.
                parcel.readInt()
                return ProductTrackingRes()
            }

            override fun newArray(size: Int): Array<ProductTrackingRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
