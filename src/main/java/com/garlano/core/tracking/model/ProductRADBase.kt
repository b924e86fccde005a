/*
 * Holds a brand id and name and parcels them as two strings in that order.
 * ProductRAD.writeToParcel calls this writeToParcel before writing its own fields, and
 * ProductRAD's CREATOR reads the pair back through this CREATOR.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class ProductRADBase : Parcelable {

    @JsonField(name = ["brand_id"])
    var brandId: String? = ""

    @JsonField(name = ["brand_name"])
    var brandName: String? = ""

    constructor()

    constructor(brandId: String?, brandName: String?) {
        this.brandId = brandId
        this.brandName = brandName
    }

    /**
     * Returns 0 because only strings are written and no file descriptors. ProductRAD inherits this
     * value.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brandId)
        out.writeString(brandName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRADBase> = object : Parcelable.Creator<ProductRADBase> {
            override fun createFromParcel(parcel: Parcel): ProductRADBase {
                return ProductRADBase(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ProductRADBase?> {
                return arrayOfNulls(size)
            }

        }
    }
}
