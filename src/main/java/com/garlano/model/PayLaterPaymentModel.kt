/*
 * Describes one pay-later option: term, payment period and interest rate as strings, plus two
 * nullable Int fields. It flattens the option into a Parcel and back.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The empty strings and 0 apply only when a JSON key is absent; an explicit JSON null still sets
 * the property to null, so every field must be handled as nullable.
 */
@Keep
@JsonObject
data class PayLaterPaymentModel(
        @JsonField(name = ["term"])
        var term: String? = "",

        @JsonField(name = ["payment_period"])
        var paymentPeriod: String? = "",

        @JsonField(name = ["payment"])
        var payment: Int? = 0,

        @JsonField(name = ["interest_rate"])
        var interestRate: String? = "",

        @JsonField(name = ["total_payment"])
        var totalPayment: Int? = 0
) : Parcelable {

        override fun describeContents() = 0

        /**
         * Layout is term, paymentPeriod, payment, interestRate, totalPayment. payment = 12 is
         * written as 1 then 12, and null as a single 0. The local copy lets the smart cast to Int
         * work on the var property.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
        {
                writeString(term)
                writeString(paymentPeriod)
                val payment = payment
                if (payment == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(payment)
                }
                writeString(interestRate)
                val totalPayment = totalPayment
                if (totalPayment == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(totalPayment)
                }
        }

        /**
         * Kotlin evaluates constructor arguments left to right, so the reads happen in the order
         * writeToParcel wrote them; reordering the parameters would misread the parcel.
         */
        class Creator : Parcelable.Creator<PayLaterPaymentModel> {
                // Nullable ints are preceded by a presence flag
                override fun createFromParcel(source: Parcel): PayLaterPaymentModel = PayLaterPaymentModel(
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt()
                )

                override fun newArray(size: Int): Array<PayLaterPaymentModel?> = arrayOfNulls(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PayLaterPaymentModel> = PayLaterPaymentModel.Creator()
        }
}
