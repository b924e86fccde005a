/*
 * Parcelable model for a wallet's voucher totals and voucher list, also bound to JSON through
 * LoganSquare annotations. writeToParcel writes each nullable property as a presence flag followed
 * by its value. WalletVoucherCreator reads the same sequence back in the same order and hands each
 * list element to Voucher's own parceling.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class WalletVoucher (
    @JsonField(name = ["total_sendo_voucher"])
    var totalSendoVoucher: Int? = 0,
    @JsonField(name = ["total_shop_voucher"])
    var totalShopVoucher: Int? = 0,
    @JsonField(name = ["vouchers"])
    var vouchers: MutableList<Voucher>? = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This layout must match createFromParcel exactly. For counts 3 and null and two vouchers, it
     * writes 1, 3, then 0, then 1, 2 followed by the two voucher records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (totalSendoVoucher == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalSendoVoucher!!)
        }
        if (totalShopVoucher == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalShopVoucher!!)
        }
        if (vouchers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many Voucher records to
            // read back.
            dest.writeInt(vouchers!!.size)
            for (temp in vouchers!!) {
                temp.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletVoucher> = WalletVoucherCreator()
    }

    class WalletVoucherCreator : Parcelable.Creator<WalletVoucher> {
        override fun createFromParcel(source: Parcel): WalletVoucher {
            var walletVoucher: WalletVoucher? = null
            var mutableList: MutableList<Voucher>? = null
            // Only a zero flag means absent; any other flag value is followed by the integer
            // itself.
            val sizeOne = source.readInt()
            val number11: Int? =
                    if (sizeOne == 0) null
                    else source.readInt()

            val sizeTwo = source.readInt()
            val number22: Int? =
                    if (sizeTwo == 0) null
                    else source.readInt()

            val sizeThree = source.readInt()
            // A zero flag restores a null list, not the empty default list the constructor would
            // otherwise supply.
            if (sizeThree == 0) {
                walletVoucher = WalletVoucher(
                        totalSendoVoucher = number11,
                        totalShopVoucher = number22,
                        vouchers = mutableList
                )
            } else {
                val sizeFour = source.readInt()
                mutableList = mutableListOf()
                for (i in 0 until sizeFour) {
                    mutableList.add(Voucher.CREATOR.createFromParcel(source))
                }
                walletVoucher = WalletVoucher(
                        totalSendoVoucher = number11,
                        totalShopVoucher = number22,
                        vouchers = mutableList
                )
            }
            return walletVoucher
        }

        override fun newArray(size: Int): Array<WalletVoucher?> {
            return arrayOfNulls(size)
        }
    }
}
