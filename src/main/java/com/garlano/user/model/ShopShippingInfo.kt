/*
 * Holds a shop's shipping settings as four nullable values that LoganSquare maps to JSON and
 * Android Parcels carry between components. The Parcel constructor and writeToParcel must keep the
 * same field order. equals and hashCode both use all four fields.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ShopShippingInfo(
    @JsonField(name = ["order_amount"])
    var orderAmount: Int?= 0,
    @JsonField(name = ["seller_support_fee"])
    var sellerSupportFee: Int?= 0,
    @JsonField(name = ["position"])
    var position: Int?= 0,
    @JsonField(name = ["is_active"])
    var isActive: Boolean?= false
): Parcelable {
    /**
     * Reads back in the order writeToParcel writes them: orderAmount, sellerSupportFee, position,
     * isActive. readValue restores a written null as null.
     */
    constructor(parcel: Parcel): this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(orderAmount)
        parcel.writeValue(sellerSupportFee)
        parcel.writeValue(position)
        parcel.writeValue(isActive)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is ShopShippingInfo) return false
        if (orderAmount != that.orderAmount) return false
        if (sellerSupportFee != that.sellerSupportFee) return false
        if (position != that.position) return false
        if (isActive != that.isActive) return false
        return true
    }


    /**
     * Null fields hash as 0. With the defaults 0, 0, 0 and false the result is 31 * 0 + 1237, that
     * is 1237, since false hashes to 1237.
     */
    override fun hashCode(): Int {
        var result = orderAmount.hashCode()
        result = 31 * result + sellerSupportFee.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + isActive.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShopShippingInfo(orderAmount=$orderAmount, sellerSupportFee=$sellerSupportFee, position=$position, isActive=$isActive)"
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ShopShippingInfo> {
        override fun createFromParcel(parcel: Parcel): ShopShippingInfo {
            return ShopShippingInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShopShippingInfo?> {
            return arrayOfNulls(size)
        }
    }

}
