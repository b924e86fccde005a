/*
 * Carries a list of RefundInfo and passes it between Android components as a Parcelable; benefits
 * has no JsonField annotation, so its JSON mapper neither reads nor writes it.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CustomerBenefits(var benefits: List<RefundInfo>? = ArrayList()): Parcelable{
    /**
     * Reads back the typed list written by writeToParcel, so both sides must keep the same order.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(RefundInfo.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeTypedList(benefits)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerBenefits> = object : Parcelable.Creator<CustomerBenefits> {
            override fun createFromParcel(source: Parcel): CustomerBenefits {
                return CustomerBenefits(source)
            }

            override fun newArray(size: Int): Array<CustomerBenefits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
