/*
 * Holds a mutable list of vouchers read from JSON and can travel as a Parcelable. A copy rebuilt
 * from a Parcel starts with the default empty list.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.user.model.Voucher

@JsonObject
class VouchersModel : Parcelable {
    @JsonField(name = ["data"])
    var data: MutableList<Voucher>? = mutableListOf()

    override fun describeContents(): Int = 0

    // Only a marker is parcelled; the voucher list itself is not written
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<VouchersModel> {
        override fun createFromParcel(parcel: Parcel): VouchersModel {
            // The marker is read and discarded so the parcel position stays in step with the
            // single int that writeToParcel wrote.
            parcel.readInt()
            return VouchersModel()
        }

        override fun newArray(size: Int): Array<VouchersModel?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<VouchersModel> = Creator()
    }
}
