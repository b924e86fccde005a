/*
 * Holds four nullable values, three integers and a flag, that are mapped to JSON keys and can be
 * written to and rebuilt from an Android Parcel.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShopShippingInfo(
    @JsonField(name = ["order_amount"]) var orderAmount: Int? = 0,
    @JsonField(name = ["seller_support_fee"]) var sellerSupportFee: Int? = 0,
    @JsonField(name = ["position"]) var position: Int? = 0,
    @JsonField(name = ["is_active"]) var isActive: Boolean? = false
) : Parcelable {

    /**
     * Reads the four values in the order writeToParcel writes them, and readValue returns null
     * where null was written. If the two orders differed, values would land in the wrong
     * properties.
     */
    constructor(p: Parcel) : this(
        p.readValue(Int::class.javaPrimitiveType!!.classLoader) as Int?,
        p.readValue(Int::class.javaPrimitiveType!!.classLoader) as Int?,
        p.readValue(Int::class.javaPrimitiveType!!.classLoader) as Int?,
        p.readValue(Boolean::class.javaPrimitiveType!!.classLoader) as Boolean?) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(orderAmount)
        writeValue(sellerSupportFee)
        writeValue(position)
        writeValue(isActive)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopShippingInfo> = object : Parcelable.Creator<ShopShippingInfo> {
            override fun createFromParcel(source: Parcel): ShopShippingInfo = ShopShippingInfo(source)
            override fun newArray(size: Int): Array<ShopShippingInfo?> = arrayOfNulls(size)
        }
    }
}
