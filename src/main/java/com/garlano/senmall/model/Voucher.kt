/*
 * Holds one voucher record with its product and shop details, filled from JSON through the mapper
 * that pairs with this class and passed between Android components as a Parcelable. Every property
 * is nullable and has an empty string or zero as its default, so the mapper can call the
 * no-argument constructor and then set fields one at a time. The Parcel constructor and
 * writeToParcel must list the fields in the same order with matching calls, or every later value
 * shifts. equals and hashCode cover all twenty properties, so two vouchers match only when each
 * field matches.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Voucher(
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
        const val AVAILABLE: String = "available"
        const val DISABLE: String = "disable"

        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = object : Parcelable.Creator<Voucher> {
            override fun createFromParcel(source: Parcel): Voucher = Voucher(source)
            // Returns an array of the requested size with every slot null, for the caller to fill.
            override fun newArray(size: Int): Array<Voucher?> = arrayOfNulls(size)
        }
    }

    // Reads fields in exactly the order writeToParcel writes them. The nullable Long and Int
    // fields use readValue because writeValue stores a type tag first, so a null comes back as
    // null rather than 0; readString already handles null strings itself.
    constructor(source: Parcel) : this(
        voucherName = source.readString(),
        voucherCode = source.readString(),
        voucherMinOrder = source.readString(),
        voucherValue = source.readString(),
        voucherType = source.readString(),
        categoryNameApply = source.readString(),
        status = source.readString(),
        statusName = source.readString(),
        deeplinkUrl = source.readString(),
        startTime = source.readValue(Long::class.java.classLoader) as Long?,
        endTime = source.readValue(Long::class.java.classLoader) as Long?,
        productImage = source.readString(),
        productName = source.readString(),
        productId = source.readValue(Long::class.java.classLoader) as Long?,
        productPrice = source.readString(),
        shopId = source.readValue(Long::class.java.classLoader) as Long?,
        shopAlias = source.readString(),
        promotionPercent = source.readValue(Int::class.java.classLoader) as Int?,
        expiredTime = source.readString(),
        shopName = source.readString()
    )

    // Zero means the parcel holds no file descriptors.
    override fun describeContents() = 0

    // The write order here is the contract with the Parcel constructor above; inserting or moving
    // a field means changing both in step.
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

    // Compares properties with ==, which on nullable values treats two nulls as equal and a null
    // against an empty string as unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Voucher) return false

        if (voucherName != other.voucherName) return false
        if (voucherCode != other.voucherCode) return false
        if (voucherMinOrder != other.voucherMinOrder) return false
        if (voucherValue != other.voucherValue) return false
        if (voucherType != other.voucherType) return false
        if (categoryNameApply != other.categoryNameApply) return false
        if (status != other.status) return false
        if (statusName != other.statusName) return false
        if (deeplinkUrl != other.deeplinkUrl) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (productImage != other.productImage) return false
        if (productName != other.productName) return false
        if (productId != other.productId) return false
        if (productPrice != other.productPrice) return false
        if (shopId != other.shopId) return false
        if (shopAlias != other.shopAlias) return false
        if (promotionPercent != other.promotionPercent) return false
        if (expiredTime != other.expiredTime) return false
        if (shopName != other.shopName) return false

        return true
    }

    // Folds each property's hash into the running result with the multiplier 31, using 0 for a
    // null. A default Voucher() hashes to 0, because the empty string, Long 0 and Int 0 each hash
    // to 0, and at each step 31 × 0 + 0 stays 0.
    override fun hashCode(): Int {
        var result = voucherName?.hashCode() ?: 0
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        result = 31 * result + (voucherMinOrder?.hashCode() ?: 0)
        result = 31 * result + (voucherValue?.hashCode() ?: 0)
        result = 31 * result + (voucherType?.hashCode() ?: 0)
        result = 31 * result + (categoryNameApply?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusName?.hashCode() ?: 0)
        result = 31 * result + (deeplinkUrl?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (productImage?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (productPrice?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + (shopAlias?.hashCode() ?: 0)
        result = 31 * result + (promotionPercent?.hashCode() ?: 0)
        result = 31 * result + (expiredTime?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        return result
    }

    // Lists every property by its Kotlin name, in declaration order.
    override fun toString(): String {
        return "Voucher(voucherName=$voucherName, voucherCode=$voucherCode, voucherMinOrder=$voucherMinOrder, voucherValue=$voucherValue, voucherType=$voucherType, categoryNameApply=$categoryNameApply, status=$status, statusName=$statusName, deeplinkUrl=$deeplinkUrl, startTime=$startTime, endTime=$endTime, productImage=$productImage, productName=$productName, productId=$productId, productPrice=$productPrice, shopId=$shopId, shopAlias=$shopAlias, promotionPercent=$promotionPercent, expiredTime=$expiredTime, shopName=$shopName)"
    }
}
