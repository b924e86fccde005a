/*
 * Holds two nullable totals, both defaulting to 0, with JSON mapping through annotations and
 * Parcelable support. writeToParcel and Creator.createFromParcel must stay in step: each nullable
 * Int travels as a presence flag, followed by its value when one is present.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class VoucherMetadata(
    @JsonField(name = ["total_page"])
    var totalPage: Int? = 0,
    @JsonField(name = ["total_vouchers"])
    var totalVouchers: Int? = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherMetadata> = VoucherMetadata.Creator()
    }

    class Creator : Parcelable.Creator<VoucherMetadata> {
        override fun createFromParcel(source: Parcel): VoucherMetadata {
            // Arguments are evaluated left to right, so each flag is read just before its value.
            // With totalPage 3 and totalVouchers null, the parcel holds 1, 3, 0 and reads back as
            // 3 and null.
            return VoucherMetadata(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<VoucherMetadata?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0 or 1 flag lets null survive the trip, since a bare Int can't encode it.
        if (totalPage == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalPage!!)
        }

        if (totalVouchers == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalVouchers!!)
        }
    }
}
