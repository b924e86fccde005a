/*
 * Response model that holds a list of VoucherBirthday, read from and written to the JSON key
 * "data", and that can be sent through a Parcel.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class VoucherBirthdayRes : Parcelable {

    @JsonField(name = ["data"])
    var vouchers: List<VoucherBirthday>? = ArrayList()

    override fun describeContents(): Int = 0

    // Only a presence marker is parcelled; the list itself is not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<VoucherBirthdayRes> {

        /**
         * Consumes the marker int and returns a fresh instance, so vouchers always comes back as
         * the default empty list.
         */
        override fun createFromParcel(parcel: Parcel): VoucherBirthdayRes {
            parcel.readInt()
            return VoucherBirthdayRes()
        }

        override fun newArray(size: Int): Array<VoucherBirthdayRes?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VoucherBirthdayRes> = Creator()
    }
}
