/*
 * Holds one suggested voucher with its discount bounds and message. It is filled from JSON by the
 * generated mapper and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: voucher, min amount, max
 * amount, message.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.user.model.NewVoucher

@Keep
@JsonObject
data class VoucherSuggestion(
    @JsonField(name = ["voucher"])
    var voucher: NewVoucher? = NewVoucher(),
    @JsonField(name = ["min_discount_amount"])
    var minDiscountAmount: Long? = 0,
    @JsonField(name = ["max_discount_amount"])
    var maxDiscountAmount: Long? = 0,
    @JsonField(name = ["suggest_message"])
    var suggestMessage: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The voucher goes in as a nested Parcelable and is read back with the class loader
        // supplied in createFromParcel.
        out.writeParcelable(voucher, flags)
        // Each nullable amount is preceded by a presence flag (0 = null, 1 = value follows)
        if (minDiscountAmount != null) {
            out.writeInt(1)
            out.writeLong(minDiscountAmount!!)
        } else {
            out.writeInt(0)
        }
        if (maxDiscountAmount != null) {
            out.writeInt(1)
            out.writeLong(maxDiscountAmount!!)
        } else {
            out.writeInt(0)
        }
        out.writeString(suggestMessage)
    }

    class Creator : Parcelable.Creator<VoucherSuggestion> {
        /**
         * Example: min null and max 2000 are written as 0, then 1 and 2000. Here the first readInt
         * returns 0, giving null without reading a long; the second returns 1, so readLong returns
         * 2000.
         */
        override fun createFromParcel(parcel: Parcel): VoucherSuggestion = VoucherSuggestion(
            parcel.readParcelable(VoucherSuggestion::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<VoucherSuggestion?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherSuggestion> = Creator()
    }


}
