/*
 * Holds a shop's detail data as nullable mutable properties, which the hand-written mapper fills
 * from JSON and Android can carry between components as a Parcelable. It extends Favourite and
 * keeps the rating in the inherited ratingInfo through the init block. Its properties go into a
 * Parcel in one fixed order, which the Parcel constructor reads back positionally. equals,
 * hashCode and toString all go over the same 28 properties.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.ProductRatingInfo
import unnamed.DataModel

/**
 * Every default except website is non-null: numbers 0, strings "", depositDmount "0", an empty
 * list and fresh nested objects. A parsed instance therefore shows these values for keys missing
 * from the JSON, and serialize then writes them out. shopCustomerId and userId share the key
 * customer_id.
 */
@JsonObject
class ShopInfoDetail(
    @JsonField(name = ["merchant_id"])
    var shopId: Int? = 0,
    @JsonField(name = ["fpt_id"])
    var shopFptId: Int? = 0,
    @JsonField(name = ["customer_id"])
    var shopCustomerId: Int? = 0,
    @JsonField(name = ["logo_120x60"])
    var shopLogo: String? = "",
    @JsonField(name = ["shop_cover"])
    var shopCover: String? = "",
    @JsonField(name = ["shop_goodreviewpercent"])
    var goodReviewPercent: Float? = 0f,
    @JsonField(name = ["score"])
    var shopScore: Int? = 0,
    @JsonField(name = ["lotus"])
    var lotus: Int? = 0,
    @JsonField(name = ["favorite_total"])
    var favorite_total: Int? = 0,
    @JsonField(name = ["product_total"])
    var product_total: Int? = 0,
    @JsonField(name = ["lotus_class"])
    var lotusClass: String? = "",
    @JsonField(name = ["warehouse"])
    var warehouse: String? = "",
    @JsonField(name = ["shop_slogan"])
    var shop_slogan: String? = "",
    @JsonField(name = ["warehouse_city"])
    var warehouseCity: Int? = 0,
    @JsonField(name = ["shop_url"])
    var shopUrl: String? = "",
    @JsonField(name = ["customer_id"])
    var userId: Int? = 0,
    @JsonField(name = ["deposit_amount"])
    var depositDmount: String? = "0",
    @JsonField(name = ["telephone"])
    var phone: String? = "",
    @JsonField(name = ["website"])
    var website: String? = null,
    @JsonField(name = ["in_stock_percent"])
    var inStockPercent: Float? = 0f,
    @JsonField(name = ["response_time"])
    var responseTime: String? = "",
    @JsonField(name = ["created_at_str"])
    var createdAtStr: String? = "",
    @JsonField(name = ["email"])
    var email: String? = "",
    @JsonField(name = ["shipping_info"])
    var shopShippingInfos: List<ShopShippingInfo>? = mutableListOf(),
    @JsonField(name = ["loyalty"])
    var shopLoyalty: ShopLoyalty? = ShopLoyalty(),
    ratingInfo: ProductRatingInfo? = ProductRatingInfo(),
    @JsonField(name = ["is_join_event"])
    var joinEvent: Boolean? = false,
    @JsonField(name = ["deep_link"])
    var deepLink: String? = ""
) : Favourite(), DataModel {

    // rating_info is BaseProduct's own field (its JSON key and type); the constructor sets it.
    init {
        // Because ratingInfo is a plain parameter, this is the only place its value reaches the
        // object. Both the default path used by the JSON mapper and the Parcel constructor pass
        // through this assignment.
        this.ratingInfo = ratingInfo
    }

    // Rebuilds an instance by reading values in exactly the order writeToParcel writes them and
    // passing them positionally to the primary constructor. readValue keeps boxed numbers and
    // booleans nullable. Adding, removing or reordering a property means changing both lists and
    // the constructor together.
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
        source.readString()
    ) {
    }

    // writeValue tags each boxed value with its type, so a null survives the trip. writeTypedList
    // pairs with createTypedArrayList and ShopShippingInfo.CREATOR, and writeParcelable pairs with
    // readParcelable.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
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
        writeParcelable(shopLoyalty, 0)
        writeParcelable(ratingInfo, 0)
        writeValue(joinEvent)
        writeString(deepLink)
        Unit
    }

    // 0 means no file descriptors are written into the Parcel.
    override fun describeContents() = 0

    // Compares the 28 constructor properties one by one, the inherited ratingInfo included, and
    // stops at the first difference. Lists and nested objects are compared through their own
    // equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopInfoDetail) return false
        if (shopId != other.shopId) return false
        if (shopFptId != other.shopFptId) return false
        if (shopCustomerId != other.shopCustomerId) return false
        if (shopLogo != other.shopLogo) return false
        if (shopCover != other.shopCover) return false
        if (goodReviewPercent != other.goodReviewPercent) return false
        if (shopScore != other.shopScore) return false
        if (lotus != other.lotus) return false
        if (favorite_total != other.favorite_total) return false
        if (product_total != other.product_total) return false
        if (lotusClass != other.lotusClass) return false
        if (warehouse != other.warehouse) return false
        if (shop_slogan != other.shop_slogan) return false
        if (warehouseCity != other.warehouseCity) return false
        if (shopUrl != other.shopUrl) return false
        if (userId != other.userId) return false
        if (depositDmount != other.depositDmount) return false
        if (phone != other.phone) return false
        if (website != other.website) return false
        if (inStockPercent != other.inStockPercent) return false
        if (responseTime != other.responseTime) return false
        if (createdAtStr != other.createdAtStr) return false
        if (email != other.email) return false
        if (shopShippingInfos != other.shopShippingInfos) return false
        if (shopLoyalty != other.shopLoyalty) return false
        if (ratingInfo != other.ratingInfo) return false
        if (joinEvent != other.joinEvent) return false
        if (deepLink != other.deepLink) return false

        return true
    }

    // Combines the same properties as equals, in the same order, with the multiply-by-31 step,
    // counting null as 0, so equal objects hash alike; Int overflow wraps. For example, with
    // shopId 2 and shopFptId 5, the first two steps give 2 and then 31*2+5 = 67.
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

    // Prints every property; nested objects and the list appear through their own toString.
    override fun toString(): String {
        return "ShopInfoDetail(shopId=$shopId, shopFptId=$shopFptId, shopCustomerId=$shopCustomerId, shopLogo=$shopLogo, shopCover=$shopCover, goodReviewPercent=$goodReviewPercent, shopScore=$shopScore, lotus=$lotus, favorite_total=$favorite_total, product_total=$product_total, lotusClass=$lotusClass, warehouse=$warehouse, shop_slogan=$shop_slogan, warehouseCity=$warehouseCity, shopUrl=$shopUrl, userId=$userId, depositDmount=$depositDmount, phone=$phone, website=$website, inStockPercent=$inStockPercent, responseTime=$responseTime, createdAtStr=$createdAtStr, email=$email, shopShippingInfos=$shopShippingInfos, shopLoyalty=$shopLoyalty, ratingInfo=$ratingInfo, joinEvent=$joinEvent, deepLink=$deepLink)"
    }

    // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup finds by
    // name. createFromParcel delegates to the Parcel constructor, and newArray returns an array of
    // nulls of the requested size.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfoDetail> = object : Parcelable.Creator<ShopInfoDetail> {
            override fun createFromParcel(source: Parcel): ShopInfoDetail {
                return ShopInfoDetail(source)
            }

            override fun newArray(size: Int): Array<ShopInfoDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

}
