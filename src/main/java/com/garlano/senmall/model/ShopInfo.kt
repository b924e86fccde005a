/*
 * Holds one shop's profile, counters, event flags, shipping entries and products.
 * ShopInfo$$JsonObjectMapper fills it from JSON, and it is passed between Android components as a
 * Parcelable. Every property is nullable with an empty or zero default, so a JSON key that is
 * absent keeps the default while an explicit JSON null stays null. The Parcel constructor must
 * read values in exactly the order writeToParcel writes them. goodReviewPercent and
 * getValidWarehouseRegionId normalise raw values when read, and the second one also stores its
 * fallback.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.PriceFormatter

@JsonObject
data class ShopInfo(
        @JsonField(name = ["shop_name"]) var shopName: String? = "",
        @JsonField(name = ["shop_logo"]) var shopLogo: String? = "",
        @JsonField(name = ["good_review_percent"]) var rawGoodReviewPercent: Float? = 0f,
        @JsonField(name = ["score"]) var score: Int? = 0,
        @JsonField(name = ["is_certified"]) var isCertified: Int? = 0,
        @JsonField(name = ["shop_id"]) var shopId: Int? = 0,
        @JsonField(name = ["fpt_id"]) var fptId: Int? = 0,
        @JsonField(name = ["customer_id_of_shop"]) var customerIdOfShop: Int? = 0,
        var scoreFormat: String? = "",
        var titleShop: String? = "",
        @JsonField(name = ["shop_username"]) var shopUsername: String? = "",
        @JsonField(name = ["shipping_supported"]) var shippingSupported: Int? = 0,
        @JsonField(name = ["lotus"]) var lotus: Int? = 0,
        @JsonField(name = ["lotus_class"]) var lotusClass: String? = "",
        @JsonField(name = ["shop_external_id"]) var shopExternalId: Int? = 0,
        @JsonField(name = ["phone_number"]) var phoneNumber: String? = "",
        @JsonField(name = ["warehourse_region_id"]) var warehouseRegionId: Int? = 0,
        @JsonField(name = ["shipping_info"]) var shippingInfo: List<ShopShippingInfo>? = ArrayList(),
        @JsonField(name = ["favorite_total"]) var favoriteTotal: Int? = 0,
        @JsonField(name = ["product_total"]) var productTotal: Int? = 0,
        @JsonField(name = ["min_price_free_ship"]) var minPriceFreeShip: Int? = 0,
        @JsonField(name = ["is_join_event"]) var joinEvent: Boolean? = false,
        @JsonField(name = ["is_join_tet_event"]) var joinEventTet: Boolean? = false,
        @JsonField(name = ["is_big_event"]) var bigEvent: Boolean? = false,
        @JsonField(name = ["is_senmall"]) var isSenMall: Int? = 0,
        @JsonField(name = ["deeplink"]) var deepLink: String? = "",
        var isFollowShop: Boolean? = false,
        @JsonField(name = ["total_product"]) var totalProduct: Long? = 0,
        @JsonField(name = ["products"]) var products: ArrayList<OrderProduct>? = ArrayList(),
        var voucherCode: String? = ""

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfo> = object : Parcelable.Creator<ShopInfo> {
            override fun createFromParcel(source: Parcel): ShopInfo = ShopInfo(source)

            override fun newArray(size: Int): Array<ShopInfo?> = arrayOfNulls(size)
        }
    }

    // Negative percentages are reported as zero
    val goodReviewPercent: Float?
        get() = if ((rawGoodReviewPercent ?: 0f) < 0f) 0f else rawGoodReviewPercent

    // Falls back to region 1 when no positive region is set
    fun getValidWarehouseRegionId(): Int? {
        // Null, zero and negative ids all take this branch, e.g. null or -3 both become 1. The
        // fallback is written back into the property, so later parcelling, toString and JSON
        // output see 1, and the method never returns null.
        if ((warehouseRegionId ?: 0) <= 0) {
            warehouseRegionId = 1
        }
        return warehouseRegionId
    }

    // Parcel stores no field names, so every read here must keep the position and type of the
    // matching write in writeToParcel; a shift misreads every later value. Boxed numbers and
    // booleans go through readValue so a null written by writeValue comes back as null, and a list
    // written as null by writeTypedList comes back from createTypedArrayList as null.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.createTypedArrayList(ShopShippingInfo.CREATOR),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.createTypedArrayList(OrderProduct.CREATOR),
            source.readString())

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents() = 0

    // Writes in constructor-parameter order, which the Parcel constructor mirrors; a new property
    // needs a write here and a read at the same position there.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(shopName)
        writeString(shopLogo)
        // The raw value is parcelled rather than the clamped goodReviewPercent, so -5 survives a
        // round trip as -5.
        writeValue(rawGoodReviewPercent)
        writeValue(score)
        writeValue(isCertified)
        writeValue(shopId)
        writeValue(fptId)
        writeValue(customerIdOfShop)
        writeString(scoreFormat)
        writeString(titleShop)
        writeString(shopUsername)
        writeValue(shippingSupported)
        writeValue(lotus)
        writeString(lotusClass)
        writeValue(shopExternalId)
        writeString(phoneNumber)
        // The stored value is written as is; it is 1 only if getValidWarehouseRegionId has already
        // run on a non-positive region.
        writeValue(warehouseRegionId)
        writeTypedList(shippingInfo)
        writeValue(favoriteTotal)
        writeValue(productTotal)
        writeValue(minPriceFreeShip)
        writeValue(joinEvent)
        writeValue(joinEventTet)
        writeValue(bigEvent)
        writeValue(isSenMall)
        writeString(deepLink)
        writeValue(isFollowShop)
        writeValue(totalProduct)
        writeTypedList(products)
        writeString(voucherCode)
    }

    // Replaces the data-class toString. Some labels are JSON keys and others are property names,
    // and good_review_percent shows the raw, unclamped value.
    override fun toString(): String {
        return "ShopInfo(" +
                "shop_name=$shopName, " +
                "shop_logo=$shopLogo, " +
                "good_review_percent=$rawGoodReviewPercent, " +
                "score=$score, " +
                "is_certified=$isCertified, " +
                "shopId=$shopId, " +
                "shopFptId=$fptId, " +
                "customerIdOfShop=$customerIdOfShop, " +
                "scoreFormat=$scoreFormat, " +
                "titleShop=$titleShop, " +
                "shopUsername=$shopUsername, " +
                "shippingSupported=$shippingSupported, " +
                "lotus=$lotus, " +
                "lotusClass=$lotusClass, " +
                "shopExternalId=$shopExternalId, " +
                "phoneNumber=$phoneNumber, " +
                "warehouseRegionId=$warehouseRegionId, " +
                "shippingInfo=$shippingInfo, " +
                "favoriteTotal=$favoriteTotal, " +
                "productTotal=$productTotal, " +
                "minPriceFreeShip=$minPriceFreeShip, " +
                "joinEvent=$joinEvent, " +
                "joinEventTet=$joinEventTet, " +
                "bigEvent=$bigEvent, " +
                "isSenMall=$isSenMall, " +
                "deepLink=$deepLink, " +
                "isFollowShop=$isFollowShop, " +
                "totalProduct=$totalProduct, " +
                "products=$products, " +
                "voucherCode=$voucherCode)"
    }

    // Turns totalProduct into its decimal text and hands it to PriceFormatter.formatNumberString,
    // e.g. 1500 passes "1500"; a null count passes an empty string.
    val totalProductString: String
        get() = PriceFormatter.formatNumberString(totalProduct?.toString() ?: "")
}
