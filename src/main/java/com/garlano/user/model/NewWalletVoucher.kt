package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The data block of the voucher wallet response: one page of vouchers and, for the "og" wallet,
 * the deeplink its hunt and find-more buttons open.
 */
@JsonObject
data class NewWalletVoucher(
    @JsonField(name = ["vouchers"])
    var vouchers: MutableList<NewVoucher>? = mutableListOf(),
    @JsonField(name = ["deeplink"])
    var deeplink: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(vouchers)
        dest.writeString(deeplink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewWalletVoucher> = object : Parcelable.Creator<NewWalletVoucher> {
            override fun createFromParcel(source: Parcel): NewWalletVoucher =
                NewWalletVoucher(source.createTypedArrayList(NewVoucher.CREATOR), source.readString())

            override fun newArray(size: Int): Array<NewWalletVoucher?> = arrayOfNulls(size)
        }
    }
}
