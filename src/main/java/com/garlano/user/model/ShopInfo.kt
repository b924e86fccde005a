/*
 * Holds one shop's details and carries them through three forms: JSON through the @JsonField keys,
 * an Android Parcel through writeToParcel and the Parcel constructor, and value comparison through
 * equals and hashCode. Every constructor argument has a non-null default. The JSON mapper's
 * no-argument construction and the Parcel constructor therefore both start from empty strings,
 * zeros, false and empty lists before overwriting fields. Two getters normalise values on read,
 * and serialisation, parcelling, equality and toString all go through them, so all of them see the
 * normalised values.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ShopInfo(
    shopName: String? = "",
    shopLogo: String? = "",
    goodReviewPercent: Float? = 0f,
    score: Int? = 0,
    isCertified: Int? = 0,
    shopId: Int? = 0,
    shopFptId: Int? = 0,
    customerIdOfShop: Int? = 0,
    scoreFormat: String? = "",
    titleShop: String? = "",
    shopUsername: String? = "",
    shippingSupported: Int? = 0,
    lotus: Int? = 0,
    lotusClass: String? = "",
    shopExternalId: Int? = 0,
    phoneNumber: String? = "",
    warehouseRegionId: Int? = 0,
    shippingInfo: List<ShopShippingInfo>? = arrayListOf(),
    favoriteTotal: Int? = 0,
    productTotal: Int? = 0,
    minPriceFreeShip: Int? = 0,
    joinEvent: Boolean? = false,
    joinEventTet: Boolean? = false,
    bigEvent: Boolean? = false,
    isSenMall: Int? = 0,
    deepLink: String? = "",
    isFollowShop: Boolean? = false,
    totalProduct: Long? = 0,
    products: ArrayList<OrderProduct>? = arrayListOf(),
    voucherCode: String? = ""
) : Parcelable {
    @JsonField(name = ["shop_name"])
    var shopName: String? = shopName

    @JsonField(name = ["shop_logo"])
    var shopLogo: String? = shopLogo

    /**
     * Negative values read as 0f while the field keeps them; null stays null, since null ?: 0f is
     * not below zero. A stored -2.5 reads as 0.0.
     */
    @JsonField(name = ["good_review_percent"])
    var goodReviewPercent: Float? = goodReviewPercent
    get() = if ((field ?: 0f) < 0f) 0f else field

    @JsonField(name = ["score"])
    var score: Int? = score

    @JsonField(name = ["is_certified"])
    var isCertified: Int? = isCertified

    @JsonField(name = ["shop_id"])
    var shopId: Int? = shopId

    // shop id of fpt api
    @JsonField(name = ["fpt_id"])
    var shopFptId: Int? = shopFptId

    @JsonField(name = ["customer_id_of_shop"])
    var customerIdOfShop: Int? = customerIdOfShop

    var scoreFormat: String? = scoreFormat

    var titleShop: String? = titleShop

    @JsonField(name = ["shop_username"])
    var shopUsername: String? = shopUsername

    @JsonField(name = ["shipping_supported"])
    var shippingSupported: Int? = shippingSupported

    @JsonField(name = ["lotus"])
    var lotus: Int? = lotus

    @JsonField(name = ["lotus_class"])
    var lotusClass: String? = lotusClass

    @JsonField(name = ["shop_external_id"])
    var shopExternalId: Int? = shopExternalId

    @JsonField(name = ["phone_number"])
    var phoneNumber: String? = phoneNumber

    @JsonField(name = ["warehourse_region_id"])
    var warehouseRegionId: Int? = warehouseRegionId
    get() {
        // Reading replaces null, 0 or any negative value with 1 and stores it, so the getter
        // changes state: after one read, a region of -3 is held as 1. A read never returns null or
        // a value below 1.
        if ((field ?: 0) <= 0)
            field = 1
        return field
    }

    @JsonField(name = ["shipping_info"])
    var shippingInfo: List<ShopShippingInfo>? = shippingInfo

    @JsonField(name = ["favorite_total"])
    var favoriteTotal: Int? = favoriteTotal

    @JsonField(name = ["product_total"])
    var productTotal: Int? = productTotal

    @JsonField(name = ["min_price_free_ship"])
    var minPriceFreeShip: Int? = minPriceFreeShip

    @JsonField(name = ["is_join_event"])
    var joinEvent: Boolean? = joinEvent

    @JsonField(name = ["is_join_tet_event"])
    var joinEventTet: Boolean? = joinEventTet

    @JsonField(name = ["is_big_event"])
    var bigEvent: Boolean? = bigEvent

    @JsonField(name = ["is_senmall"])
    var isSenMall: Int? = isSenMall

    @JsonField(name = ["deeplink"])
    var deepLink: String? = deepLink

    var isFollowShop: Boolean? = isFollowShop

    @JsonField(name = ["total_product"])
    var totalProduct: Long? = totalProduct

    @JsonField(name = ["products"])
    var products: ArrayList<OrderProduct>? = products

    var voucherCode: String? = voucherCode

    /**
     * Starts from the no-argument defaults, then reads every field in exactly the order
     * writeToParcel writes them. Adding, removing or reordering a field in one method but not the
     * other shifts every later read. The as? casts turn a value of an unexpected type into null
     * instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        shopName = parcel.readString()
        shopLogo = parcel.readString()
        goodReviewPercent = parcel.readValue(Float::class.java.classLoader) as? Float
        score = parcel.readValue(Int::class.java.classLoader) as? Int
        isCertified = parcel.readValue(Int::class.java.classLoader) as? Int
        shopId = parcel.readValue(Int::class.java.classLoader) as? Int
        shopFptId = parcel.readValue(Int::class.java.classLoader) as? Int
        customerIdOfShop = parcel.readValue(Int::class.java.classLoader) as? Int
        scoreFormat = parcel.readString()
        titleShop = parcel.readString()
        shopUsername = parcel.readString()
        shippingSupported = parcel.readValue(Int::class.java.classLoader) as? Int
        lotus = parcel.readValue(Int::class.java.classLoader) as? Int
        lotusClass = parcel.readString()
        shopExternalId = parcel.readValue(Int::class.java.classLoader) as? Int
        phoneNumber = parcel.readString()
        warehouseRegionId = parcel.readValue(Int::class.java.classLoader) as? Int
        // createTypedArrayList returns null when the list was written as null, and otherwise
        // builds each element with the creator passed in.
        shippingInfo = parcel.createTypedArrayList(ShopShippingInfo)
        favoriteTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        productTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        minPriceFreeShip = parcel.readValue(Int::class.java.classLoader) as? Int
        joinEvent = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        joinEventTet = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        bigEvent = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSenMall = parcel.readValue(Int::class.java.classLoader) as? Int
        deepLink = parcel.readString()
        isFollowShop = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        totalProduct = parcel.readValue(Long::class.java.classLoader) as? Long
        products = parcel.createTypedArrayList(OrderProduct)
        voucherCode = parcel.readString()
    }

    /**
     * Boxed numbers and booleans go through writeValue so that null survives, and strings through
     * writeString, which also carries null. warehouseRegionId is written after its getter has run,
     * so the receiver gets 1 where the sender stored null or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopName)
        parcel.writeString(shopLogo)
        parcel.writeValue(goodReviewPercent)
        parcel.writeValue(score)
        parcel.writeValue(isCertified)
        parcel.writeValue(shopId)
        parcel.writeValue(shopFptId)
        parcel.writeValue(customerIdOfShop)
        parcel.writeString(scoreFormat)
        parcel.writeString(titleShop)
        parcel.writeString(shopUsername)
        parcel.writeValue(shippingSupported)
        parcel.writeValue(lotus)
        parcel.writeString(lotusClass)
        parcel.writeValue(shopExternalId)
        parcel.writeString(phoneNumber)
        parcel.writeValue(warehouseRegionId)
        parcel.writeTypedList(shippingInfo)
        parcel.writeValue(favoriteTotal)
        parcel.writeValue(productTotal)
        parcel.writeValue(minPriceFreeShip)
        parcel.writeValue(joinEvent)
        parcel.writeValue(joinEventTet)
        parcel.writeValue(bigEvent)
        parcel.writeValue(isSenMall)
        parcel.writeString(deepLink)
        parcel.writeValue(isFollowShop)
        parcel.writeValue(totalProduct)
        parcel.writeTypedList(products)
        parcel.writeString(voucherCode)
    }

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all thirty properties through their getters, including those that never reach JSON.
     * Instances storing goodReviewPercent -1f and 0f are therefore equal, as are ones storing
     * warehouseRegionId null and 1. Lists compare element by element, so they rely on OrderProduct
     * and ShopShippingInfo equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopInfo) return false

        if (shopName != other.shopName) return false
        if (shopLogo != other.shopLogo) return false
        if (goodReviewPercent != other.goodReviewPercent) return false
        if (score != other.score) return false
        if (isCertified != other.isCertified) return false
        if (shopId != other.shopId) return false
        if (shopFptId != other.shopFptId) return false
        if (customerIdOfShop != other.customerIdOfShop) return false
        if (scoreFormat != other.scoreFormat) return false
        if (titleShop != other.titleShop) return false
        if (shopUsername != other.shopUsername) return false
        if (shippingSupported != other.shippingSupported) return false
        if (lotus != other.lotus) return false
        if (lotusClass != other.lotusClass) return false
        if (shopExternalId != other.shopExternalId) return false
        if (phoneNumber != other.phoneNumber) return false
        if (warehouseRegionId != other.warehouseRegionId) return false
        if (shippingInfo != other.shippingInfo) return false
        if (favoriteTotal != other.favoriteTotal) return false
        if (productTotal != other.productTotal) return false
        if (minPriceFreeShip != other.minPriceFreeShip) return false
        if (joinEvent != other.joinEvent) return false
        if (joinEventTet != other.joinEventTet) return false
        if (bigEvent != other.bigEvent) return false
        if (isSenMall != other.isSenMall) return false
        if (deepLink != other.deepLink) return false
        if (isFollowShop != other.isFollowShop) return false
        if (totalProduct != other.totalProduct) return false
        if (products != other.products) return false
        if (voucherCode != other.voucherCode) return false

        return true
    }

    /**
     * Folds the same properties in the same order as equals, counting null as 0 and multiplying
     * the running total by 31 each step, so equal instances hash alike. The value changes whenever
     * any property changes, so an instance changed while held as a hash key is no longer found
     * under its old hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (shopLogo?.hashCode() ?: 0)
        result = 31 * result + (goodReviewPercent?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (isCertified?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + (shopFptId?.hashCode() ?: 0)
        result = 31 * result + (customerIdOfShop?.hashCode() ?: 0)
        result = 31 * result + (scoreFormat?.hashCode() ?: 0)
        result = 31 * result + (titleShop?.hashCode() ?: 0)
        result = 31 * result + (shopUsername?.hashCode() ?: 0)
        result = 31 * result + (shippingSupported?.hashCode() ?: 0)
        result = 31 * result + (lotus?.hashCode() ?: 0)
        result = 31 * result + (lotusClass?.hashCode() ?: 0)
        result = 31 * result + (shopExternalId?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (warehouseRegionId?.hashCode() ?: 0)
        result = 31 * result + (shippingInfo?.hashCode() ?: 0)
        result = 31 * result + (favoriteTotal?.hashCode() ?: 0)
        result = 31 * result + (productTotal?.hashCode() ?: 0)
        result = 31 * result + (minPriceFreeShip?.hashCode() ?: 0)
        result = 31 * result + (joinEvent?.hashCode() ?: 0)
        result = 31 * result + (joinEventTet?.hashCode() ?: 0)
        result = 31 * result + (bigEvent?.hashCode() ?: 0)
        result = 31 * result + (isSenMall?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (isFollowShop?.hashCode() ?: 0)
        result = 31 * result + (totalProduct?.hashCode() ?: 0)
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        return result
    }

    /**
     * The first five labels use the JSON key names and the rest the property names. Building the
     * string runs both normalising getters, so it can store 1 into warehouseRegionId.
     */
    override fun toString(): String {
        return "ShopInfo(shop_name=$shopName, shop_logo=$shopLogo, good_review_percent=$goodReviewPercent, score=$score, is_certified=$isCertified, shopId=$shopId, shopFptId=$shopFptId, customerIdOfShop=$customerIdOfShop, scoreFormat=$scoreFormat, titleShop=$titleShop, shopUsername=$shopUsername, shippingSupported=$shippingSupported, lotus=$lotus, lotusClass=$lotusClass, shopExternalId=$shopExternalId, phoneNumber=$phoneNumber, warehouseRegionId=$warehouseRegionId, shippingInfo=$shippingInfo, favoriteTotal=$favoriteTotal, productTotal=$productTotal, minPriceFreeShip=$minPriceFreeShip, joinEvent=$joinEvent, joinEventTet=$joinEventTet, bigEvent=$bigEvent, isSenMall=$isSenMall, deepLink=$deepLink, isFollowShop=$isFollowShop, totalProduct=$totalProduct, products=$products, voucherCode=$voucherCode)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfo> = object : Parcelable.Creator<ShopInfo> {
            override fun createFromParcel(parcel: Parcel): ShopInfo {
                return ShopInfo(parcel)
            }

            // Returns an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<ShopInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


}
