package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PaymentMethodInfo(
    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["name"])
    var name: String? = "",

    @JsonField(name = ["status_name"])
    var statusName: String? = "",

    @JsonField(name = ["refer_name"])
    var referName: String? = "",

    @JsonField(name = ["refer_url"])
    var referUrl: String? = "",

    @JsonField(name = ["installment_bank_name"])
    var installmentBankName: String? = "",

    @JsonField(name = ["installment_period"])
    var installmentPeriod: String? = "",

    @JsonField(name = ["paylater_period"])
    var payLaterPeriod: String? = "",

    @JsonField(name = ["paylater_bank_name"])
    var payLaterBankName: String? = "",

    @JsonField(name = ["paylater_phone"])
    var payLaterPhone: String? = "") : Parcelable {

    /** The amount to pay, its payment code and note, as the order detail shows them. */
    @JsonField(name = ["amount"])
    var amount: String? = ""

    @JsonField(name = ["code"])
    var code: String? = ""

    @JsonField(name = ["note"])
    var note: String? = ""

    /**
     * Positional arguments must match writeToParcel exactly: ten strings, with title first and
     * payLaterPhone last, followed by amount, code and note read in the body. A new field has to
     * go in at the same position in both places, or every
     * later value shifts by one.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    ) {
        amount = source.readString()
        code = source.readString()
        note = source.readString()
    }

    /**
     * A null property is written as a null string and read back as null, not as the empty-string
     * default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(name)
        dest.writeString(statusName)
        dest.writeString(referName)
        dest.writeString(referUrl)
        dest.writeString(installmentBankName)
        dest.writeString(installmentPeriod)
        dest.writeString(payLaterPeriod)
        dest.writeString(payLaterBankName)
        dest.writeString(payLaterPhone)
        dest.writeString(amount)
        dest.writeString(code)
        dest.writeString(note)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Parcelable
         * lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodInfo> = object : Parcelable.Creator<PaymentMethodInfo> {
            override fun createFromParcel(source: Parcel): PaymentMethodInfo = PaymentMethodInfo(source)
            override fun newArray(size: Int): Array<PaymentMethodInfo?> = arrayOfNulls(size)
        }
    }
}
