/*
 * Holds one shop's details as an item in the favourite list. The JSON mapper fills the public
 * properties, starting from the no-argument defaults and overwriting each key it finds. The
 * Parcelable methods carry the object between Android components. writeToParcel and the Parcel
 * constructor must list the same values in the same order, with isSenMall and ratingCount appended
 * after the 28 constructor values. equals, hashCode and toString cover only those 28 values, so
 * isSenMall, ratingCount and the selection flags never affect equality.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.ProductRatingInfo

/**
 * Every constructor parameter has a default, which is what lets the mapper call ShopInfoDetail()
 * with no arguments. A key missing from the JSON keeps its default, so most strings read "" and
 * most numbers read 0 rather than null. The exceptions are website, which starts null, and
 * depositDmount, which starts "0".
 */
@JsonObject
class ShopInfoDetail(
        shopId: Int? = 0,
        shopFptId: Int? = 0,
        shopCustomerId: Int? = 0,
        shopLogo: String? = "",
        shopCover: String? = "",
        goodReviewPercent: Float? = 0f,
        shopScore: Int? = 0,
        lotus: Int? = 0,
        favorite_total: Int? = 0,
        product_total: Int? = 0,
        lotusClass: String? = "",
        warehouse: String? = "",
        shop_slogan: String? = "",
        warehouseCity: Int? = 0,
        shopUrl: String? = "",
        userId: Int? = 0,
        depositDmount: String? = "0",
        phone: String? = "",
        website: String? = null,
        inStockPercent: Float? = 0f,
        responseTime: String? = "",
        createdAtStr: String? = "",
        email: String? = "",
        shopShippingInfos: List<ShopShippingInfo>? = mutableListOf(),
        shopLoyalty: ShopLoyalty? = ShopLoyalty(),
        ratingInfo: ProductRatingInfo? = ProductRatingInfo(),
        joinEvent: Boolean? = false,
        deepLink: String? = "") : Favourite() {
    /**
     * Each property is seeded from the constructor parameter of the same name, and the annotation
     * gives the JSON key the mapper reads and writes for it.
     */
    @JsonField(name = ["merchant_id"])
    var shopId: Int? = shopId
    /** 1 for a SenMall (official) shop; the favourite list opens the shop with it. */
    @JsonField(name = ["is_senmall"])
    var isSenMall: Int? = 0
    @JsonField(name = ["fpt_id"])
    var shopFptId: Int? = shopFptId
    @JsonField(name = ["customer_id"])
    var shopCustomerId: Int? = shopCustomerId
    @JsonField(name = ["logo_120x60"])
    var shopLogo: String? = shopLogo
    @JsonField(name = ["shop_cover"])
    var shopCover: String? = shopCover
    @JsonField(name = ["shop_goodreviewpercent"])
    var goodReviewPercent: Float? = goodReviewPercent
    @JsonField(name = ["score"])
    var shopScore: Int? = shopScore
    @JsonField(name = ["lotus"])
    var lotus: Int? = lotus
    @JsonField(name = ["favorite_total"])
    var favorite_total: Int? = favorite_total
    @JsonField(name = ["product_total"])
    var product_total: Int? = product_total
    @JsonField(name = ["lotus_class"])
    var lotusClass: String? = lotusClass
    @JsonField(name = ["warehouse"])
    var warehouse: String? = warehouse
    @JsonField(name = ["shop_slogan"])
    var shop_slogan: String? = shop_slogan
    @JsonField(name = ["warehouse_city"])
    var warehouseCity: Int? = warehouseCity
    @JsonField(name = ["shop_url"])
    var shopUrl: String? = shopUrl
    /**
     * This carries the same key as shopCustomerId, so the mapper fills both from one customer_id
     * value and writes the key only once.
     */
    @JsonField(name = ["customer_id"])
    var userId: Int? = userId
    /**
     * Kept as text exactly as received, with a default of "0" rather than an empty string.
     */
    @JsonField(name = ["deposit_amount"])
    var depositDmount: String? = depositDmount
    @JsonField(name = ["telephone"])
    var phone: String? = phone
    @JsonField(name = ["website"])
    var website: String? = website
    @JsonField(name = ["in_stock_percent"])
    var inStockPercent: Float? = inStockPercent
    @JsonField(name = ["response_time"])
    var responseTime: String? = responseTime
    @JsonField(name = ["created_at_str"])
    var createdAtStr: String? = createdAtStr
    @JsonField(name = ["email"])
    var email: String? = email
    /**
     * May be null: the mapper sets null when shipping_info is not an array, and writeTypedList
     * writes a null marker that createTypedArrayList turns back into null.
     */
    @JsonField(name = ["shipping_info"])
    var shopShippingInfos: List<ShopShippingInfo>? = shopShippingInfos
    @JsonField(name = ["loyalty"])
    var shopLoyalty: ShopLoyalty? = shopLoyalty
    // "rating_info": the mapper fills BaseProduct's ratingInfo, which this class shares
    init { this.ratingInfo = ratingInfo }
    @JsonField(name = ["is_join_event"])
    var joinEvent: Boolean? = joinEvent
    @JsonField(name = ["deep_link"])
    var deepLink: String? = deepLink
    /** Number of ratings; the favourite row shows its no-rating text for 0. */
    @JvmField
    @JsonField(name = ["rating_count"])
    var ratingCount: Int? = 0
    /** Whether the row's checkbox shows (the favourite list's selection mode). */
    var isCheckVisible: Boolean = false
    /** Whether the row is picked in selection mode. */
    var isChecked: Boolean = false

    /** The shop's name as the favourite row shows it. */
    fun getNameShop(): String? = shopName

    /**
     * Reads values in exactly the order writeToParcel writes them. Boxed numbers and booleans go
     * through readValue so a null survives the trip, and each cast relies on writeValue having
     * stored that same type. Adding a field means inserting it at the same position on both sides;
     * otherwise every later read is shifted.
     */
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(ShopShippingInfo.CREATOR),
            source.readParcelable<ShopLoyalty>(ShopLoyalty::class.java.classLoader),
            source.readParcelable<ProductRatingInfo>(ProductRatingInfo::class.java.classLoader),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readString()) {
        // These two are read after the delegated constructor because it has no parameters for
        // them; they match the last two writeValue calls.
        isSenMall = source.readValue(Int::class.java.classLoader) as Int?
        ratingCount = source.readValue(Int::class.java.classLoader) as Int?
    }

    /**
     * The write order here is the read order of the Parcel constructor. isCheckVisible and
     * isChecked are not written, so an object rebuilt from a parcel starts with both false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeValue(shopId)
            writeValue(shopFptId)
            writeValue(shopCustomerId)
            writeString(shopLogo)
            writeString(shopCover)
            writeValue(goodReviewPercent)
            writeValue(shopScore)
            writeValue(lotus)
            writeValue(favorite_total)
            writeValue(product_total)
            writeString(lotusClass)
            writeString(warehouse)
            writeString(shop_slogan)
            writeValue(warehouseCity)
            writeString(shopUrl)
            writeValue(userId)
            writeString(depositDmount)
            writeString(phone)
            writeString(website)
            writeValue(inStockPercent)
            writeString(responseTime)
            writeString(createdAtStr)
            writeString(email)
            writeTypedList(shopShippingInfos)
            // writeParcelable also stores the class name, which is why the reading side passes the
            // matching class loader to readParcelable.
            writeParcelable(shopLoyalty, 0)
            writeParcelable(ratingInfo, 0)
            writeValue(joinEvent)
            writeString(deepLink)
            writeValue(isSenMall)
            writeValue(ratingCount)
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Compares field by field and returns at the first difference. It checks the 28 constructor
     * values, including the parent's ratingInfo, and ignores isSenMall, ratingCount,
     * isCheckVisible and isChecked. Two rows that differ only in selection state are therefore
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShopInfoDetail) {
            return false
        }
        if (shopId != other.shopId) {
            return false
        }
        if (shopFptId != other.shopFptId) {
            return false
        }
        if (shopCustomerId != other.shopCustomerId) {
            return false
        }
        if (shopLogo != other.shopLogo) {
            return false
        }
        if (shopCover != other.shopCover) {
            return false
        }
        if (goodReviewPercent != other.goodReviewPercent) {
            return false
        }
        if (shopScore != other.shopScore) {
            return false
        }
        if (lotus != other.lotus) {
            return false
        }
        if (favorite_total != other.favorite_total) {
            return false
        }
        if (product_total != other.product_total) {
            return false
        }
        if (lotusClass != other.lotusClass) {
            return false
        }
        if (warehouse != other.warehouse) {
            return false
        }
        if (shop_slogan != other.shop_slogan) {
            return false
        }
        if (warehouseCity != other.warehouseCity) {
            return false
        }
        if (shopUrl != other.shopUrl) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (depositDmount != other.depositDmount) {
            return false
        }
        if (phone != other.phone) {
            return false
        }
        if (website != other.website) {
            return false
        }
        if (inStockPercent != other.inStockPercent) {
            return false
        }
        if (responseTime != other.responseTime) {
            return false
        }
        if (createdAtStr != other.createdAtStr) {
            return false
        }
        if (email != other.email) {
            return false
        }
        // List equality is element by element in order, so the same shipping entries in a
        // different order make the objects unequal.
        if (shopShippingInfos != other.shopShippingInfos) {
            return false
        }
        if (shopLoyalty != other.shopLoyalty) {
            return false
        }
        if (ratingInfo != other.ratingInfo) {
            return false
        }
        if (joinEvent != other.joinEvent) {
            return false
        }
        if (deepLink != other.deepLink) {
            return false
        }
        return true
    }

    /**
     * Uses the same 28 values as equals, so equal objects get equal hashes. Each step multiplies
     * the running value by 31 and adds the field's hash, using 0 for null. For example, shopId 5
     * and a null shopFptId give 5, then 31 * 5 + 0 = 155 before the third field. Int overflow
     * wraps around, which is acceptable for a hash.
     */
    override fun hashCode(): Int {
        var result = shopId?.hashCode() ?: 0
        result = 31 * result + (shopFptId?.hashCode() ?: 0)
        result = 31 * result + (shopCustomerId?.hashCode() ?: 0)
        result = 31 * result + (shopLogo?.hashCode() ?: 0)
        result = 31 * result + (shopCover?.hashCode() ?: 0)
        result = 31 * result + (goodReviewPercent?.hashCode() ?: 0)
        result = 31 * result + (shopScore?.hashCode() ?: 0)
        result = 31 * result + (lotus?.hashCode() ?: 0)
        result = 31 * result + (favorite_total?.hashCode() ?: 0)
        result = 31 * result + (product_total?.hashCode() ?: 0)
        result = 31 * result + (lotusClass?.hashCode() ?: 0)
        result = 31 * result + (warehouse?.hashCode() ?: 0)
        result = 31 * result + (shop_slogan?.hashCode() ?: 0)
        result = 31 * result + (warehouseCity?.hashCode() ?: 0)
        result = 31 * result + (shopUrl?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (depositDmount?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (inStockPercent?.hashCode() ?: 0)
        result = 31 * result + (responseTime?.hashCode() ?: 0)
        result = 31 * result + (createdAtStr?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (shopShippingInfos?.hashCode() ?: 0)
        result = 31 * result + (shopLoyalty?.hashCode() ?: 0)
        result = 31 * result + (ratingInfo?.hashCode() ?: 0)
        result = 31 * result + (joinEvent?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the 28 compared values only; isSenMall, ratingCount and the selection flags do not
     * appear.
     */
    override fun toString(): String {
        return "ShopInfoDetail(shopId=$shopId, shopFptId=$shopFptId, shopCustomerId=$shopCustomerId, " +
                "shopLogo=$shopLogo, shopCover=$shopCover, goodReviewPercent=$goodReviewPercent, shopScore=$shopScore, lotus=$lotus, " +
                "favorite_total=$favorite_total, product_total=$product_total, lotusClass=$lotusClass," +
                " warehouse=$warehouse, shop_slogan=$shop_slogan, warehouseCity=$warehouseCity, " +
                "shopUrl=$shopUrl, userId=$userId, depositDmount=$depositDmount, phone=$phone, " +
                "website=$website, inStockPercent=$inStockPercent, responseTime=$responseTime, " +
                "createdAtStr=$createdAtStr, email=$email, shopShippingInfos=$shopShippingInfos, " +
                "shopLoyalty=$shopLoyalty, ratingInfo=$ratingInfo, joinEvent=$joinEvent, deepLink=$deepLink)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfoDetail> = object : Parcelable.Creator<ShopInfoDetail> {
            override fun createFromParcel(source: Parcel): ShopInfoDetail = ShopInfoDetail(source)

            // Returns an array of nulls that the framework fills as it reads each element.
            override fun newArray(size: Int): Array<ShopInfoDetail?> = arrayOfNulls(size)
        }
    }
}
