/*
 * Wraps a voucher count as a nullable Int that can be read from JSON and sent through a Parcel.
 * Value-based equals, hashCode and toString depend only on that count. The companion object itself
 * serves as the Parcelable CREATOR and uses the secondary constructor to read the value back.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TotalVoucherRes(

    @JsonField(name = ["total_voucher"])
    var totalVoucher: Int? = 0
) : Parcelable {
    /**
     * writeValue records the value's type along with it, so a null written by writeToParcel reads
     * back as null. The safe cast gives null if anything other than an Int is found.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(totalVoucher)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalVoucherRes) return false

        if (totalVoucher != other.totalVoucher) return false

        return true
    }

    override fun hashCode(): Int {
        // A null count hashes to 0, the same as a count of 0. The two still differ under equals.
        return totalVoucher.hashCode()
    }

    override fun toString(): String {
        return "TotalVoucherRes(totalVoucher=$totalVoucher)"
    }

    companion object CREATOR : Parcelable.Creator<TotalVoucherRes> {
        override fun createFromParcel(parcel: Parcel): TotalVoucherRes {
            return TotalVoucherRes(parcel)
        }

        override fun newArray(size: Int): Array<TotalVoucherRes?> {
            return arrayOfNulls(size)
        }
    }
}
