/*
 * Holds a voucher's name, code, value, type, status, start and end times, and related product and
 * shop details. It is a data class bound to JSON keys by annotation and sent between Android
 * components as a Parcelable. Every property is nullable but starts as an empty string or zero, so
 * a voucher built with no arguments, or parsed from an object missing keys, holds no nulls until a
 * value sets one.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Voucher(
    @JsonField(name = ["voucher_name"])
    var voucherName: String? = "",

    @JsonField(name = ["voucher_code"])
    var voucherCode: String? = "",

    @JsonField(name = ["voucher_min_order"])
    var voucherMinOrder: String? = "",

    @JsonField(name = ["voucher_value"])
    var voucherValue: String? = "",

    @JsonField(name = ["voucher_type"])
    var voucherType: String? = "",

    @JsonField(name = ["category_name_apply"])
    var categoryNameApply: String? = "",

    @JsonField(name = ["status"])
    var status: String? = "",

    @JsonField(name = ["status_name"])
    var statusName: String? = "",

    @JsonField(name = ["deeplink_url"])
    var deeplinkUrl: String? = "",

    @JsonField(name = ["start_time"])
    var startTime: Long? = 0,

    @JsonField(name = ["end_time"])
    var endTime: Long? = 0,

    @JsonField(name = ["product_image"])
    var productImage: String? = "",

    @JsonField(name = ["product_name"])
    var productName: String? = "",

    @JsonField(name = ["product_id"])
    var productId: Long? = 0,

    @JsonField(name = ["product_price"])
    var productPrice: String? = "",

    @JsonField(name = ["shop_id"])
    var shopId: Long? = 0,

    @JsonField(name = ["shop_alias"])
    var shopAlias: String? = "",

    @JsonField(name = ["promotion_percent"])
    var promotionPercent: Int? = 0,

    @JsonField(name = ["expired_time"])
    var expiredTime: String? = "",

    @JsonField(name = ["shop_name"])
    var shopName: String? = ""
) : Parcelable {

    companion object {
        const val AVAILABLE = "available"
        const val DISABLE = "disable"

        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = object : Parcelable.Creator<Voucher> {
            override fun createFromParcel(source: Parcel): Voucher = Voucher(source)
            override fun newArray(size: Int): Array<Voucher?> = arrayOfNulls(size)
        }
    }

    // Reads the twenty values by position into the primary constructor, so this sequence must
    // match both the primary constructor's property order and the write order in writeToParcel.
    // The Long and Int properties go through readValue, so a stored null stays null.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString()

    )

    // Writes the properties in their declared order. Adding a property means adding its write here
    // and its read at the same position in the Parcel constructor; otherwise every later value
    // shifts, and casts such as as Long? can fail.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(voucherName)
        writeString(voucherCode)
        writeString(voucherMinOrder)
        writeString(voucherValue)
        writeString(voucherType)
        writeString(categoryNameApply)
        writeString(status)
        writeString(statusName)
        writeString(deeplinkUrl)
        writeValue(startTime)
        writeValue(endTime)
        writeString(productImage)
        writeString(productName)
        writeValue(productId)
        writeString(productPrice)
        writeValue(shopId)
        writeString(shopAlias)
        writeValue(promotionPercent)
        writeString(expiredTime)
        writeString(shopName)
    }

    override fun describeContents() = 0
}
