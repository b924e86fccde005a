/*
 * Holds order-level values as a data class that LoganSquare maps to JSON and Android can parcel:
 * claim and rating status, notes, totals, a loyalty bonus and a fee list. The Parcel constructor
 * and writeToParcel must list the eight properties in the same order, since a Parcel holds no
 * field names.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * As a data class, its equals, hashCode, toString and copy cover all eight constructor properties,
 * including the fee list.
 */
@JsonObject
data class OrderAttributes(
    @JsonField(name = ["claim_status"])
    var claimStatus: Int? = 0,
    @JsonField(name = ["status_rating"])
    var statusRating: Int? = 0,
    @JsonField(name = ["enddate_rating"])
    var enddateRating: String? = "",
    @JsonField(name = ["customer_note"])
    var customerNote: String? = "",
    @JsonField(name = ["grand_total"])
    var grandTotal: Float? = 0F,
    @JsonField(name = ["shipping_description"])
    var shippingDescription: String? = "",
    @JsonField(name = ["loyalty_bonus"])
    var loyaltyBonus: Float? = 0F,
    @JsonField(name = ["fee_info"])
    var feeInfo: List<FeeInfo>? = arrayListOf()
) : Parcelable {
    /**
     * Nullable numbers go through readValue, which restores null when writeValue stored null. This
     * keeps a real 0 distinct from a missing value.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.createTypedArrayList(FeeInfo.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(claimStatus)
        writeValue(statusRating)
        writeString(enddateRating)
        writeString(customerNote)
        writeValue(grandTotal)
        writeString(shippingDescription)
        writeValue(loyaltyBonus)
        // writeTypedList writes each FeeInfo through that class's own writeToParcel. A null list
        // is written as a length of -1, which createTypedArrayList reads back as null.
        writeTypedList(feeInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAttributes> =
            object : Parcelable.Creator<OrderAttributes> {
                override fun createFromParcel(source: Parcel): OrderAttributes =
                    OrderAttributes(source)

                override fun newArray(size: Int): Array<OrderAttributes?> = arrayOfNulls(size)
            }
    }
}
