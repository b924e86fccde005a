/*
 * Carries one voucher's id, code, value and expiry as nullable strings. The voucher can travel as
 * JSON through its LoganSquare mapper or as an Android Parcelable between components. The parcel
 * form writes and reads the four strings in one fixed order, and equality and hashing cover all
 * four.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ActiveVoucher(
        /**
         * @voucherId: id của voucher
         * @code: value của voucher
         * @voucherValue: Giá trị giảm
         * @expireDate: Hạn sử dụng
         */
        @JsonField(name = ["voucher_id"])
        var voucherId: String? = "",


        @JsonField(name = ["code"])
        var code: String? = "",

        @JsonField(name = ["voucher_value"])
        var voucherValue: String? = "",

        @JsonField(name = ["expire_date"])
        var expireDate: String? = ""

) : Parcelable {
    /**
     * Reads by position in the order writeToParcel writes: voucherId, code, voucherValue,
     * expireDate. Changing one side without the other would shift every value into the wrong
     * property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * Parcel.writeString accepts null, so null properties come back as null after a parcel round
     * trip. A JSON round trip instead turns them into empty strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voucherId)
        parcel.writeString(code)
        parcel.writeString(voucherValue)
        parcel.writeString(expireDate)
    }

    /**
     * Zero declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding a voucher from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActiveVoucher> {
        override fun createFromParcel(parcel: Parcel): ActiveVoucher {
            return ActiveVoucher(parcel)
        }

        override fun newArray(size: Int): Array<ActiveVoucher?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveVoucher) return false

        if (this.voucherId != other.voucherId) return false
        if (this.code != other.code) return false
        if (this.voucherValue != other.voucherValue) return false
        if (this.expireDate != other.expireDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties hash to 0 through Kotlin's nullable hashCode extension, so the combined
        // hash never throws.
        var result = this.voucherId.hashCode()
        result = 31 * result + this.code.hashCode()
        result = 31 * result + this.voucherValue.hashCode()
        result = 31 * result + this.expireDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActiveVoucher(voucherId=$voucherId, code=$code, voucherValue=$voucherValue, expireDate=$expireDate)"
    }
}
