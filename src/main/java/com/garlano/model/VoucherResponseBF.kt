/*
 * Top-level voucher response that pairs a VoucherDataBF result with a VoucherStatus. It is built
 * from JSON under the keys "result" and "status", and can be parcelled. The parcel holds a 0/1
 * flag for each part, followed by that part's own inline layout. Creator reads the flags and parts
 * back in the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.product.VoucherStatus

@JsonObject
data class VoucherResponseBF(
        @JsonField(name = ["result"])
        var result: VoucherDataBF? = VoucherDataBF(),
        @JsonField(name = ["status"])
        var status: VoucherStatus? = VoucherStatus()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written inline with no class name, so the reader must use VoucherDataBF.CREATOR at
            // exactly this position.
            result?.writeToParcel(out, flags)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            status?.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<VoucherResponseBF> {
        override fun createFromParcel(parcel: Parcel): VoucherResponseBF {
            return VoucherResponseBF(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        VoucherDataBF.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        VoucherStatus.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<VoucherResponseBF?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VoucherResponseBF> = Creator()
    }
}
