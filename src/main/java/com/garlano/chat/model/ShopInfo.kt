/*
 * Holds one shop's profile as a mutable data class that LoganSquare maps to and from JSON through
 * its mapper class, and that Android can pass between components as a Parcelable. Fields marked
 * with JsonField are read and written by that mapper. scoreFormat, titleShop, isFollowShop and
 * voucherCode have no JSON key and travel only through the Parcel. The Parcel constructor and
 * writeToParcel must handle fields in the same order, which is also the primary constructor's
 * parameter order, so a new field has to go at the same position in all three places.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property has a default, so a no-argument constructor exists; the mapper's parse uses it
 * and then fills in only the keys present in the JSON.
 */
@JsonObject
data class ShopInfo(
    @JsonField(name = ["shop_name"])
    var shop_name: String? = "",
    @JsonField(name = ["shop_logo"])
    var shop_logo: String? = "",
    @JsonField(name = ["good_review_percent"])
    var good_review_percent: Float? = 0f,
    @JsonField(name = ["score"])
    var score: Int? = 0,
    @JsonField(name = ["is_certified"])
    var is_certified: Int? = 0,
    @JsonField(name = ["shop_id"])
    var shopId: Int? = 0,
    @JsonField(name = ["fpt_id"])
    var shopFptId: Int? = 0,
    @JsonField(name = ["customer_id_of_shop"])
    var customerIdOfShop: Int? = 0,
    var scoreFormat: String? = "",
    var titleShop: String? = "",
    @JsonField(name = ["shop_username"])
    var shopUsername: String? = "",
    @JsonField(name = ["shipping_supported"])
    var shippingSupported: Int? = 0,
    @JsonField(name = ["lotus"])
    var lotus: Int? = 0,
    @JsonField(name = ["lotus_class"])
    var lotusClass: String? = "",
    @JsonField(name = ["shop_external_id"])
    var shopExternalId: Int? = 0,
    @JsonField(name = ["phone_number"])
    var phoneNumber: String? = "",
    @JsonField(name = ["warehourse_region_id"])
    var warehouseRegionId: Int? = 0,
    @JsonField(name = ["shipping_info"])
    var shippingInfo: List<ShopShippingInfo>? = ArrayList(),
    @JsonField(name = ["favorite_total"])
    var favoriteTotal: Int? = 0,
    @JsonField(name = ["product_total"])
    var productTotal: Int? = 0,
    @JsonField(name = ["min_price_free_ship"])
    var minPriceFreeShip: Int? = 0,
    @JsonField(name = ["is_join_event"])
    var joinEvent: Boolean? = false,
    @JsonField(name = ["is_join_tet_event"])
    var joinEventTet: Boolean? = false,
    @JsonField(name = ["is_big_event"])
    var bigEvent: Boolean? = false,
    @JsonField(name = ["is_senmall"])
    var isSenMall: Int? = 0,
    @JsonField(name = ["deeplink"])
    var deepLink: String? = "",
    var isFollowShop: Boolean? = false,
    @JsonField(name = ["total_product"])
    var totalProduct: Long? = 0,
    @JsonField(name = ["products"])
    var products: ArrayList<OrderProduct>? = ArrayList(),
    var voucherCode :String? =""
) : Parcelable {

    // Clamps negative percentages to 0 and leaves null as null: -5f yields 0f, 87.5f yields 87.5f,
    // and null is treated as 0f only for the comparison, so the stored null is returned.
    val getGoodReviewPercent: Float?
        get() {
            return if ((good_review_percent ?: 0f) < 0.0) 0f else good_review_percent
        }

    // Unset or non-positive region ids are replaced by region 1 and stored.
    val getWarehouseRegionId: Int?
        get() {
            // The mapper's serialize reads this getter, so writing an instance to JSON also
            // rewrites this field: a null region becomes 1 both in the output and in the object.
            if ((warehouseRegionId ?: 0) <= 0) warehouseRegionId = 1
            return warehouseRegionId
        }

    // Reads values in exactly the order writeToParcel wrote them. readValue keeps boxed nulls, and
    // createTypedArrayList returns null when a null list was written, so nullable fields survive
    // the round trip.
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
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes every property, including the four without a JSON key. Swapping two lines here
        // without swapping the matching reads would hand values to the wrong fields or make a cast
        // fail.
        this?.writeString(shop_name)
        this?.writeString(shop_logo)
        this?.writeValue(good_review_percent)
        this?.writeValue(score)
        this?.writeValue(is_certified)
        this?.writeValue(shopId)
        this?.writeValue(shopFptId)
        this?.writeValue(customerIdOfShop)
        this?.writeString(scoreFormat)
        this?.writeString(titleShop)
        this?.writeString(shopUsername)
        this?.writeValue(shippingSupported)
        this?.writeValue(lotus)
        this?.writeString(lotusClass)
        this?.writeValue(shopExternalId)
        this?.writeString(phoneNumber)
        this?.writeValue(warehouseRegionId)
        this?.writeTypedList(shippingInfo)
        this?.writeValue(favoriteTotal)
        this?.writeValue(productTotal)
        this?.writeValue(minPriceFreeShip)
        this?.writeValue(joinEvent)
        this?.writeValue(joinEventTet)
        this?.writeValue(bigEvent)
        this?.writeValue(isSenMall)
        this?.writeString(deepLink)
        this?.writeValue(isFollowShop)
        this?.writeValue(totalProduct)
        this?.writeTypedList(products)
        this?.writeString(voucherCode)
        // with returns its last expression, and Unit makes that the function's result, as the
        // override requires.
        Unit
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfo> = object : Parcelable.Creator<ShopInfo> {
            override fun createFromParcel(source: Parcel): ShopInfo {
                return ShopInfo(source)
            }

            override fun newArray(size: Int): Array<ShopInfo?> {
                // Slots start as null, which matches the nullable element type.
                return arrayOfNulls(size)
            }
        }
    }
}
