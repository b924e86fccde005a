/*
 * Holds an order's cashback amount, code, id and campaign id as nullable strings. JSON keys are
 * bound through LoganSquare annotations. The object is passed between Android components as a
 * Parcelable. The parcel constructor reads the four strings in the order writeToParcel writes
 * them, and CREATOR delegates to that constructor.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class OrderCashbackInfo(
    @JsonField(name = ["cashback_amount"])
    var cashBackAmount: String? = "",
    @JsonField(name = ["cashback_code"])
    var cashBackCode: String? = "",
    @JsonField(name = ["cashback_id"])
    var cashBackId: String? = "",
    @JsonField(name = ["cashback_campaign_id"])
    var cashBackCampainId: String? = ""
): Parcelable {
    /**
     * The strings are read positionally into amount, code, id and campaign id, which must match
     * the write order in writeToParcel.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()) {
    }

    /**
     * Changing this order without changing the parcel constructor would put values into the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(cashBackAmount)
            writeString(cashBackCode)
            writeString(cashBackId)
            writeString(cashBackCampainId)
        }
    }

    override fun describeContents() = 0

    /**
     * Compares all four strings; null and "" count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OrderCashbackInfo) return false

        if (cashBackAmount != other.cashBackAmount) return false
        if (cashBackCode != other.cashBackCode) return false
        if (cashBackId != other.cashBackId) return false
        if (cashBackCampainId != other.cashBackCampainId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cashBackAmount?.hashCode() ?: 0
        result = 31 * result + (cashBackCode?.hashCode() ?: 0)
        result = 31 * result + (cashBackId?.hashCode() ?: 0)
        result = 31 * result + (cashBackCampainId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderCashbackInfo(cashBackAmount=$cashBackAmount, cashBackCode=$cashBackCode, cashBackId=$cashBackId, cashBackCampainId=$cashBackCampainId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCashbackInfo> = object : Parcelable.Creator<OrderCashbackInfo> {
            override fun createFromParcel(source: Parcel): OrderCashbackInfo = OrderCashbackInfo(source)
            override fun newArray(size: Int): Array<OrderCashbackInfo?> = arrayOfNulls(size)
        }
    }
}
