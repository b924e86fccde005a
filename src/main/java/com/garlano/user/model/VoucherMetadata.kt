/*
 * Holds two nullable paging counts that the JSON mapper fills, and passes them between Android
 * components as a Parcelable. writeToParcel and CREATOR must agree on one layout: totalPage first,
 * then totalVouchers, each written as a presence int followed by the value only when it is
 * present.
 */
package com.garlano.user.model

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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // Each nullable value is preceded by a presence flag
        val totalPage = totalPage
        // Example: totalPage = null and totalVouchers = 5 write the ints 0, 1, 5.
        if (totalPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPage)
        }
        val totalVouchers = totalVouchers
        if (totalVouchers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalVouchers)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherMetadata?> = object : Parcelable.Creator<VoucherMetadata?> {
            override fun createFromParcel(`in`: Parcel): VoucherMetadata? {
                // Arguments are evaluated left to right, so the reads consume ints in write order.
                // A 0 flag yields null without reading a value, so 0, 1, 5 decodes back to (null,
                // 5).
                return VoucherMetadata(
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<VoucherMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
