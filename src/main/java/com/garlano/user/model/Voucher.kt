/*
 * Holds one voucher record and moves it through Android's Parcel, while the @JsonField annotations
 * tie each property to a JSON key for LoganSquare. Every constructor parameter has a default,
 * which provides the no-argument constructor the JSON mapper starts from. The Parcel constructor
 * reads the 29 values back in exactly the order writeToParcel writes them, and its positional call
 * must follow the primary constructor's parameter list. A new property therefore has to go in at
 * matching positions in all three places. equals, hashCode and toString cover every property,
 * including isSave, which has no JSON key.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Properties are nullable yet default to "", 0 or false, so an absent value and an explicit null
 * stay distinct. A JSON null, or a null written to a Parcel, comes back as null, while an absent
 * JSON key keeps the default.
 */
@JsonObject
class Voucher(

        @JsonField(name = ["voucher_name"])
        var voucherName: String? = "",
        @JsonField(name = ["voucher_code"])
        var voucherCode: String? = "",
        @JsonField(name = ["voucher_min_order"])
        var voucherMinOrder: String? = "",
        @JsonField(name = ["voucher_value"])
        var voucherValue: Int? = 0,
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
        @JsonField(name = ["shop_type"])
        var storeLevel: Int? = 0,
        @JsonField(name = ["is_discount_percent"])
        var isDiscountPercent: Boolean? = false,
        var isSave: Boolean? = false,
        @JsonField(name = ["shop_name"])
        var shopName: String? = "",
        @JsonField(name = ["max_voucher_amount"])
        var maxVoucherAmount: Int? = 0,
        @JsonField(name = ["out_of_turn"])
        var outOfTurn: Boolean? = false,
        @JsonField(name = ["shop_logo"])
        var shopLogo: String? = "",
        @JsonField(name = ["cta_link"])
        var cta_link: String? = "",
        @JsonField(name = ["short_description"])
        var shortDescription: String? = "",
        @JsonField(name = ["is_shop_plus"])
        var isShopPlus: Boolean = false
) : Parcelable {

    // AVAILABLE_STATUS and DISABLE_STATUS are plain string constants; nothing in this class reads
    // them.
    companion object {
        const val AVAILABLE_STATUS = "available"
        const val DISABLE_STATUS = "disable"
        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = object : Parcelable.Creator<Voucher> {
            // Delegates to the Parcel constructor below, which consumes the values in write order.
            override fun createFromParcel(source: Parcel): Voucher = Voucher(source)
            // Returns a null-filled array of the requested size, as Parcelable.Creator.newArray
            // requires.
            override fun newArray(size: Int): Array<Voucher?> = arrayOfNulls(size)
        }
    }

    // Reads 29 values by position: readString for String? properties and readValue for boxed
    // numbers and booleans. The type tag stored by writeValue decides which boxed type comes back,
    // and the cast must match it. Reading any value out of turn shifts every later one. A
    // mismatched cast, such as a tagged Long read into Int?, throws ClassCastException. The last
    // cast is to a non-null Boolean because isShopPlus is always written as a boolean.
    constructor(source: Parcel) : this(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readValue(Long::class.java.classLoader) as Int?,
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
    source.readValue(Int::class.java.classLoader) as Int?,
    source.readValue(Long::class.java.classLoader) as Boolean?,
    source.readValue(Long::class.java.classLoader) as Boolean?,
    source.readString(),
    source.readValue(Int::class.java.classLoader) as Int?,
    source.readValue(Long::class.java.classLoader) as Boolean?,
    source.readString(),
    source.readString(),
    source.readString(),
    source.readValue(Long::class.java.classLoader) as Boolean
    )

    // Writes the properties in primary-constructor order. writeValue records a type tag with each
    // boxed value and keeps null as null, which lets the Int?, Long? and Boolean? properties come
    // back unchanged.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(voucherName)
        writeString(voucherCode)
        writeString(voucherMinOrder)
        writeValue(voucherValue)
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
        writeValue(storeLevel)
        writeValue(isDiscountPercent)
        // isSave travels through the Parcel even though it has no JSON key.
        writeValue(isSave)
        writeString(shopName)
        writeValue(maxVoucherAmount)
        writeValue(outOfTurn)
        writeString(shopLogo)
        writeString(cta_link)
        writeString(shortDescription)
        writeValue(isShopPlus)
    }

    // Zero means the parcel carries no file descriptors or other special objects.
    override fun describeContents() = 0

    // Compares every property by value, including isSave. Two vouchers parsed from the same JSON
    // therefore compare unequal once their isSave values differ.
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
        if (storeLevel != other.storeLevel) return false
        if (isDiscountPercent != other.isDiscountPercent) return false
        if (isSave != other.isSave) return false
        if (shopName != other.shopName) return false
        if (maxVoucherAmount != other.maxVoucherAmount) return false
        if (outOfTurn != other.outOfTurn) return false
        if (shopLogo != other.shopLogo) return false
        if (cta_link != other.cta_link) return false
        if (shortDescription != other.shortDescription) return false
        if (isShopPlus != other.isShopPlus) return false

        return true
    }

    // Folds in the same properties as equals with the multiplier 31, so equal objects hash alike.
    // A null property adds 0, while a boxed value adds its own hash. So isDiscountPercent null and
    // false hash differently: 0 versus 1237 for Boolean false. isShopPlus adds 1 or 0.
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
        result = 31 * result + (storeLevel?.hashCode() ?: 0)
        result = 31 * result + (isDiscountPercent?.hashCode() ?: 0)
        result = 31 * result + (isSave?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (maxVoucherAmount?.hashCode() ?: 0)
        result = 31 * result + (outOfTurn?.hashCode() ?: 0)
        result = 31 * result + (shopLogo?.hashCode() ?: 0)
        result = 31 * result + (cta_link?.hashCode() ?: 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        result = 31 * result + (if (isShopPlus) 1 else 0)

        return result
    }

    // Prints every property by name in constructor order. A null value appears as the text null,
    // and an empty string leaves nothing after the equals sign.
    override fun toString(): String {
        return "Voucher(" +
                "voucherName=$voucherName, " +
                "voucherCode=$voucherCode, " +
                "voucherMinOrder=$voucherMinOrder, " +
                "voucherValue=$voucherValue, " +
                "voucherType=$voucherType, " +
                "categoryNameApply=$categoryNameApply, " +
                "status=$status, " +
                "statusName=$statusName, " +
                "deeplinkUrl=$deeplinkUrl, " +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "productImage=$productImage, " +
                "productName=$productName, " +
                "productId=$productId, " +
                "productPrice=$productPrice, " +
                "shopId=$shopId, " +
                "shopAlias=$shopAlias, " +
                "promotionPercent=$promotionPercent, " +
                "expiredTime=$expiredTime, " +
                "storeLevel=$storeLevel, " +
                "isDiscountPercent=$isDiscountPercent, " +
                "isSave=$isSave, " +
                "shopName=$shopName, " +
                "maxVoucherAmount=$maxVoucherAmount, " +
                "outOfTurn=$outOfTurn, " +
                "shopLogo=$shopLogo, " +
                "cta_link=$cta_link, " +
                "shortDescription=$shortDescription, " +
                "isShopPlus=$isShopPlus" +
                ")"
    }
}
