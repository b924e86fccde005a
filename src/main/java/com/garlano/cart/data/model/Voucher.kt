/*
 * Holds two optional VoucherData lists and one VoucherRedeem, filled by Gson from the JSON keys
 * named in the annotations and passed between Android components as a Parcelable. The Parcel
 * constructor must read fields in the same order that writeToParcel writes them, and CREATOR sends
 * createFromParcel to that constructor.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Voucher(
    @SerializedName("sendo_vouchers")
    var sendoVouchers: List<VoucherData>? = null,
    @SerializedName("shop_vouchers")
    var shopVouchers: List<VoucherData>? = null,
    @SerializedName("redeem_voucher")
    var redeemVoucher: VoucherRedeem? = null
) : Parcelable {
    /**
     * Reads mirror writeToParcel: the two lists first, then the redeem object. A list written as
     * null comes back as null rather than empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(VoucherData.CREATOR),
        parcel.createTypedArrayList(VoucherData.CREATOR),
        parcel.readParcelable(VoucherRedeem::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(sendoVouchers)
        parcel.writeTypedList(shopVouchers)
        parcel.writeParcelable(redeemVoucher, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(parcel)
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }
}
