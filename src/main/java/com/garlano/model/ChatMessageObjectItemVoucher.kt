/*
 * Holds one voucher shown in a chat message: its code, status text, value, expiry time and
 * required price, all nullable with non-null defaults. The annotations name the JSON key for each
 * property, and the companion mapper class reads and writes those keys. Android parceling carries
 * the five properties in one fixed order. equals, hashCode and toString each cover all five
 * properties.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatMessageObjectItemVoucher(
        @JsonField(name = ["voucher_code"])
        var voucherCode: String? = "",
        @JsonField(name = ["voucher_stt"])
        var voucherStt: String? = "",
        @JsonField(name = ["voucher_val"])
        var voucherVal: Int? = 0,

        @JsonField(name = ["expired_time"])
        var expireTime: Long? = 0,
        @JsonField(name = ["require_price"])
        var requirePrice: Long? = 0
) : BaseObservable(), Parcelable {

    /**
     * Reads the values in the same order that writeToParcel writes them and passes them by
     * position. The read order, the write order and the primary constructor's parameter order must
     * therefore change together. readValue returns the boxed value or null, so a null property is
     * still null after a round trip.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?
    )

    /**
     * The numbers go through writeValue because it records a null; writeInt or writeLong could not
     * carry one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(voucherCode)
        writeString(voucherStt)
        writeValue(voucherVal)
        writeValue(expireTime)
        writeValue(requirePrice)
    }

    override fun describeContents() = 0

    /**
     * Two vouchers are equal only when all five properties are equal, with two nulls counting as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChatMessageObjectItemVoucher) return false

        if (voucherCode != other.voucherCode) return false
        if (voucherStt != other.voucherStt) return false
        if (voucherVal != other.voucherVal) return false
        if (expireTime != other.expireTime) return false
        if (requirePrice != other.requirePrice) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, and a null hashes to 0. A
     * default instance, with two empty strings and three zeros, hashes to 0, as does an instance
     * whose properties are all null.
     */
    override fun hashCode(): Int {
        var result = voucherCode.hashCode()
        result = 31 * result + voucherStt.hashCode()
        result = 31 * result + voucherVal.hashCode()
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + requirePrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatMessageObjectItemVoucher(voucherCode=$voucherCode, voucherStt=$voucherStt, voucherVal=$voucherVal, expireTime=$expireTime, requirePrice=$requirePrice)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageObjectItemVoucher> = object : Parcelable.Creator<ChatMessageObjectItemVoucher> {
            override fun createFromParcel(source: Parcel): ChatMessageObjectItemVoucher {
                return ChatMessageObjectItemVoucher(source)
            }

            override fun newArray(size: Int): Array<ChatMessageObjectItemVoucher?> {
                return arrayOfNulls(size)
            }
        }
    }
}
