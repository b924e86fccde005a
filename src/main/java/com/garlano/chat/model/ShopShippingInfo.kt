/*
 * Holds shipping settings as four nullable values, filled from JSON by its mapper and passed
 * between Android components as a Parcelable. The Parcel constructor reads the values in exactly
 * the order writeToParcel writes them: orderAmount, sellerSupportFee, position, isActive.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShopShippingInfo(
        @JsonField(name = ["order_amount"])
        var orderAmount: Int? = 0,
        @JsonField(name = ["seller_support_fee"])
        var sellerSupportFee: Int? = 0,
        @JsonField(name = ["position"])
        var position: Int? = 0,
        @JsonField(name = ["is_active"])
        var isActive: Boolean? = false

): Parcelable {
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeValue tags each value with its type, so a null survives the round trip and
        // readValue returns null for it. Reordering these lines without changing the constructor
        // would swap values.
        this.writeValue(orderAmount)
        this.writeValue(sellerSupportFee)
        this.writeValue(position)
        this.writeValue(isActive)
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
