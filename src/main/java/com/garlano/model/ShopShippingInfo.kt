/*
 * Shipping settings for a shop with four nullable fields, filled from JSON by the annotated names
 * and sent through Parcels with writeValue and readValue. Those calls tag each value with its
 * type, so a null field comes back as null.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShopShippingInfo(@JsonField(name = ["order_amount"]) var orderAmount: Int? = 0,
                            @JsonField(name = ["seller_support_fee"]) var sellerSupportFee: Int? = 0,
                            @JsonField(name = ["position"]) var position: Int? = 0,
                            @JsonField(name = ["is_active"]) var isActive: Boolean? = false) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them: orderAmount, sellerSupportFee,
     * position, isActive; reordering only one side swaps values between fields.
     */
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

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
            // Delegates to the secondary constructor, which does the reading.
            override fun createFromParcel(source: Parcel): ShopShippingInfo = ShopShippingInfo(source)
            override fun newArray(size: Int): Array<ShopShippingInfo?> = arrayOfNulls(size)
        }
    }
}
