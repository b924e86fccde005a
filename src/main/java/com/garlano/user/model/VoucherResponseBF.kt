/*
 * Pairs the voucher result data with a status block and passes both across Android components.
 * Parceling delegates to each nested Parcelable through writeTypedObject, which writes a marker
 * before the object, so null fields round-trip as null.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class VoucherResponseBF(
        @JsonField(name = ["result"])
        var result: VoucherDataBF? = VoucherDataBF(),
        @JsonField(name = ["status"])
        var status: VoucherStatus? = VoucherStatus()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // The write order must match the read order in createFromParcel: result first, then
        // status.
        out.writeTypedObject(result, flag)
        out.writeTypedObject(status, flag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherResponseBF?> = object : Parcelable.Creator<VoucherResponseBF?> {
            override fun createFromParcel(`in`: Parcel): VoucherResponseBF? {
                // readTypedObject reads the marker and returns null when writeTypedObject was
                // given null, so no default object is filled in.
                return VoucherResponseBF(
                        `in`.readTypedObject(VoucherDataBF.CREATOR),
                        `in`.readTypedObject(VoucherStatus.CREATOR)
                )
            }

            override fun newArray(size: Int): Array<VoucherResponseBF?> {
                return arrayOfNulls(size)
            }
        }
    }
}
