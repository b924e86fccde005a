/*
 * Holds one order's cashback details as four nullable strings that carry LoganSquare JSON key
 * names and can pass through an Android Parcel.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderCashbackInfo(
        @JsonField(name = ["cashback_amount"])
        var cashBackAmount: String? = "",
        @JsonField(name = ["cashback_code"])
        var cashBackCode: String? = "",
        @JsonField(name = ["cashback_id"])
        var cashBackId: String? = "",
        @JsonField(name = ["cashback_campaign_id"])
        var cashBackCampainId: String? = ""
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them (amount, code, id, campaign id). A
     * Parcel has no keys, so changing the order on either side swaps values between properties.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cashBackAmount)
        writeString(cashBackCode)
        writeString(cashBackId)
        writeString(cashBackCampainId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCashbackInfo> = object : Parcelable.Creator<OrderCashbackInfo> {
            override fun createFromParcel(source: Parcel): OrderCashbackInfo = OrderCashbackInfo(source)
            // Only allocates an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<OrderCashbackInfo?> = arrayOfNulls(size)
        }
    }
}
