/*
 * Holds a chat voucher whose amounts and times are kept as strings. Gson and LoganSquare fill it
 * from the same JSON keys, and it is passed between Android components as a Parcelable. Derived
 * getters parse those strings on demand and fall back to 0 when parsing fails. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatMessageObjectItemVoucher(
        @field:SerializedName("voucher_code")
        @field:JsonField(name = ["voucher_code"])
        var voucherCode: String? = "",

        @field:SerializedName("voucher_stt")
        @field:JsonField(name = ["voucher_stt"])
        var voucherStt: String? = "",

        @field:SerializedName("voucher_val")
        @field:JsonField(name = ["voucher_val"])
        var voucherValString: String? = "0",

        @field:SerializedName("expired_time")
        @field:JsonField(name = ["expired_time"])
        var expireTimeString: String? = "0",

        @field:SerializedName("require_price")
        @field:JsonField(name = ["require_price"])
        var requirePriceString: String? = "0",

        @field:SerializedName("name")
        @field:JsonField(name = ["name"])
        var name: String? = "",

        @field:SerializedName("start_at")
        @field:JsonField(name = ["start_at"])
        var startAt: Long? = 0) : BaseObservable(), Parcelable {

    /**
     * Parses strictly as an integer. For example, "12" gives 12, "12.5" throws and gives 0, and a
     * null string gives null.
     */
    val voucherValInt: Int?
        get() {
            return try {
                voucherValString?.toInt()
            } catch (e: Exception) {
                0
            }
        }

    /**
     * Goes through Float, so a decimal string is accepted and its fraction is dropped: "1500.75"
     * gives 1500.
     */
    val requirePriceLong: Long?
        get() {
            return try {
                requirePriceString?.toFloat()?.toLong()
            } catch (e: Exception) {
                0
            }
        }

    /**
     * Goes through Double, so "1700000000.9" gives 1700000000. A non-numeric string gives 0.
     */
    val expireTimeLong: Long?
        get() {
            return try {
                expireTimeString?.toDouble()?.toLong()
            } catch (e: Exception) {
                0
            }
        }
    /**
     * The read order is code, stt, val, expire, requirePrice, name, startAt, matching
     * writeToParcel. The as? Long cast turns a parcelled null into a null startAt.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Long::class.java.classLoader) as? Long
    )


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(voucherCode)
        writeString(voucherStt)
        writeString(voucherValString)
        writeString(expireTimeString)
        writeString(requirePriceString)
        writeString(name)
        // writeValue is used instead of writeLong so that a null startAt survives the round trip.
        writeValue(startAt)
    }

    override fun describeContents() = 0

    /**
     * Android looks up a static field named CREATOR to rebuild instances, which is why the
     * companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessageObjectItemVoucher> {
        override fun createFromParcel(source: Parcel): ChatMessageObjectItemVoucher = ChatMessageObjectItemVoucher(source)
        override fun newArray(size: Int): Array<ChatMessageObjectItemVoucher?> = arrayOfNulls(size)
    }
}
