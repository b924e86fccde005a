/*
 * Holds the partner_payments list and lets it pass between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must agree on one layout: a count, then each element
 * in its own parcel form.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.util.ArrayList

@Keep
@JsonObject
data class PartnersResult(
        @JsonField(name = ["partner_payments"])
        var partnerPayments: List<PartnerPaymentModel> = emptyList()
) : Parcelable {

        override fun describeContents() = 0

        /**
         * For two payments the parcel holds 2 followed by both elements, which createFromParcel
         * reads back in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
        {
                writeInt(partnerPayments.size)
                for (model in partnerPayments) {
                        model.writeToParcel(this, flags)
                }
        }

        class Creator : Parcelable.Creator<PartnersResult> {
                override fun createFromParcel(source: Parcel): PartnersResult {
                        val size = source.readInt()
                        val list = ArrayList<PartnerPaymentModel>(size)
                        for (i in 0 until size) {
                                list.add(PartnerPaymentModel.CREATOR.createFromParcel(source))
                        }
                        return PartnersResult(list)
                }

                override fun newArray(size: Int): Array<PartnersResult?> = arrayOfNulls(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PartnersResult> = PartnersResult.Creator()
        }
}
