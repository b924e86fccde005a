/*
 * Groups up to three redeemed VoucherData entries (shop, shipping and promotion), decoded by Gson
 * and parcelled as nested Parcelables in that order. getSize counts the usable shipping and
 * promotion entries, and getTotalAmountReduce adds their voucherRealValue amounts. The shop entry
 * is used only in parcelling.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VoucherRedeem(
    @SerializedName("shop_voucher")
    var redeemShopVoucher: VoucherData? = null,
    @SerializedName("shipping_voucher")
    var redeemShippingVoucher: VoucherData? = null,
    @SerializedName("promotion_voucher")
    var redeemPromotionVoucher: VoucherData? = null
) : Parcelable {

    /** Number of redeemed shipping and promotion vouchers that are present and not in error. */
    fun getSize(): Int {
        // Starts at 1 and takes that 1 back when promotion is unusable, so shipping and promotion
        // each add 0 or 1. With both valid the result is 1+1=2, with only promotion in error it is
        // 1+1-1=1, and with neither it is 1-1=0.
        var sum = 1
        if (redeemShippingVoucher != null && redeemShippingVoucher?.isError != true) {
            sum += 1
        }
        if (redeemPromotionVoucher == null || redeemPromotionVoucher?.isError == true) {
            sum -= 1
        }

        return sum
    }

    fun getTotalAmountReduce(): Long {
        // Unlike getSize, this ignores isError, so a voucher in error still adds its value, and a
        // null voucherRealValue counts as 0.
        var total = 0L
        if (redeemShippingVoucher != null) {
            total += redeemShippingVoucher?.voucherRealValue ?: 0L
        }
        if (redeemPromotionVoucher != null) {
            total += redeemPromotionVoucher?.voucherRealValue ?: 0L
        }
        return total
    }

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(VoucherData::class.java.classLoader),
        parcel.readParcelable(VoucherData::class.java.classLoader),
        parcel.readParcelable(VoucherData::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(redeemShopVoucher, flags)
        parcel.writeParcelable(redeemShippingVoucher, flags)
        parcel.writeParcelable(redeemPromotionVoucher, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherRedeem> {
        override fun createFromParcel(parcel: Parcel): VoucherRedeem {
            return VoucherRedeem(parcel)
        }

        override fun newArray(size: Int): Array<VoucherRedeem?> {
            return arrayOfNulls(size)
        }
    }
}
