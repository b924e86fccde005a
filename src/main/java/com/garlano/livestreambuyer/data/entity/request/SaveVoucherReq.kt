/*
 * Carries one voucher code as a Gson request body under the key "code", and can also be written to
 * and rebuilt from an Android Parcel.
 */
package com.garlano.livestreambuyer.data.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveVoucherReq(
    @SerializedName("code")
    private var code: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.code)
    }

    companion object {
        private object SaveVoucherReqCreator : Parcelable.Creator<SaveVoucherReq> {
            override fun createFromParcel(parcel: Parcel) = SaveVoucherReq(
                parcel.readString()
            )
            override fun newArray(size: Int): Array<SaveVoucherReq?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SaveVoucherReq> = SaveVoucherReqCreator
    }
}
