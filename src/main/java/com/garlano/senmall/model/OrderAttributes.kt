/*
 * Order fields parsed from JSON by their snake_case keys and passed through Android parcels. The
 * Parcel constructor and writeToParcel must handle the same eight values in the same order: both
 * Ints, the end date and note strings, the total, the description, the bonus, then the fee list.
 */
package com.garlano.senmall.model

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
    var grandTotal: Float? = 0.0f,
    @JsonField(name = ["shipping_description"])
    var shippingDescription: String? = "",
    @JsonField(name = ["loyalty_bonus"])
    var loyaltyBonus: Float? = 0.0f,
    @JsonField(name = ["fee_info"])
    var feeInfo: MutableList<FeeInfo>? = mutableListOf()
) : Parcelable {
    /**
     * readValue returns the boxed value or null, so a null Int or Float written by writeValue
     * comes back as null.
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

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(claimStatus)
        dest.writeValue(statusRating)
        dest.writeString(enddateRating)
        dest.writeString(customerNote)
        dest.writeValue(grandTotal)
        dest.writeString(shippingDescription)
        dest.writeValue(loyaltyBonus)
        // A null fee list is written as a marker that createTypedArrayList turns back into null;
        // each entry goes through FeeInfo's own writeToParcel.
        dest.writeTypedList(feeInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAttributes> = object : Parcelable.Creator<OrderAttributes> {
            override fun createFromParcel(source: Parcel): OrderAttributes = OrderAttributes(source)
            override fun newArray(size: Int): Array<OrderAttributes?> = arrayOfNulls(size)
        }
    }
}
