/*
 * Order attributes that can be mapped from JSON and can also be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the eight fields in the
 * same order, with matching read and write calls. The fee list relies on FeeInfo.CREATOR to
 * rebuild its items.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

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
        var grandTotal: kotlin.Float? = 0f,

        @JsonField(name = ["shipping_description"])
        var shippingDescription: String? = "",

        @JsonField(name = ["loyalty_bonus"])
        var loyaltyBonus: kotlin.Float? = 0f,

        @JsonField(name = ["fee_info"])
        var feeInfo: MutableList<FeeInfo>? = mutableListOf()
): Parcelable {
    /**
     * Reads back in exactly the order writeToParcel wrote. readValue keeps null Int and Float
     * values as null, and createTypedArrayList returns null when a null list was written.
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(claimStatus)
        dest.writeValue(statusRating)
        dest.writeString(enddateRating)
        dest.writeString(customerNote)
        dest.writeValue(grandTotal)
        dest.writeString(shippingDescription)
        dest.writeValue(loyaltyBonus)
        // writeTypedList writes the list size first, then each FeeInfo through its own
        // writeToParcel. A null list is recorded so that it reads back as null.
        dest.writeTypedList(feeInfo)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAttributes> = object : Parcelable.Creator<OrderAttributes> {
            override fun createFromParcel(source: Parcel): OrderAttributes = OrderAttributes(source)
            // The array starts full of nulls for the framework to fill.
            override fun newArray(size: Int): Array<OrderAttributes?> = arrayOfNulls(size)
        }
    }
}
