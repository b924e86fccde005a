/*
 * Holds one product record that is read from JSON through LoganSquare and passed between Android
 * components as a Parcelable. Every field is a mutable var, and all but promotionPercent are
 * nullable, so a JSON mapper can fill them one by one after building an instance from the
 * defaults. The Parcel constructor rebuilds the same fields in the exact order that writeToParcel
 * writes them. The favourite state comes from Favourite and travels last in the parcel, after
 * every product field.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter has a default, so Product() can be built empty. A mapper that leaves a field
 * untouched keeps that default: productId stays -1 and depositAmount stays "0". promotionPercent
 * is the only non-nullable field, so it has no way to record an absent value.
 */
@JsonObject
open class Product(
    @JsonField(name = ["shop_id"]) var shopId: Int? = 0,
    @JsonField(name = ["product_id"]) var productId: Int? = -1,
    @JsonField(name = ["counter_view"]) var counterView: Int? = 0,
    @JvmField @JsonField(name = ["is_promotion"]) var isPromotion: Int? = 0,
    @JsonField(name = ["promotion_percent"]) var promotionPercent: Float = 0f,
    @JvmField @JsonField(name = ["is_event"]) var is_event: Int? = 0,
    @JsonField(name = ["brand_id"]) var brandId: Int? = 0,
    @JsonField(name = ["admin_id"]) var adminId: Int? = 0,
    @JsonField(name = ["cat_path"]) var catPath: String? = "",
    @JsonField(name = ["deposit_amount"]) var depositAmount: String? = "0",
    @JsonField(name = ["special_price"]) var specialPrice: String? = "0",
    @JsonField(name = ["track_info"]) var trackInfo: String? = "",
    @JsonField(name = ["attribute"]) var attribute: List<Attributes>? = arrayListOf(),
    @JsonField(name = ["url_icon_event"]) var urlIconEvent: String? = null,
    @JsonField(name = ["categories"]) var categoryRecommendInfo: CategoryRecommendInfo? = CategoryRecommendInfo(),
    @JsonField(name = ["sale_stock_number"]) var saleStockNumber: Int? = 0,
    @JsonField(name = ["stock_number"]) var stockNumber: Int? = 0,
    @JsonField(name = ["stock_status"]) var stockStatus: Int? = 0,
    @JsonField(name = ["stock_description"]) var stockDescription: String? = "",
    @JsonField(name = ["counter_like"]) var counterLike: Int? = 0,
    @JsonField(name = ["has_video"]) var hasVideo: Boolean? = false,
    @JvmField @JsonField(name = ["is_second_hand"]) var isSecondHand: Int? = 0,
    @JsonField(name = ["hot_sale"]) var hotSale: HotSale? = null,
    @JsonField(name = ["deep_link"]) var deeplink: String? = ""
) : Favourite() {

    // Counts as favourite unless favouriteStatus is exactly 0: null gives true, 1 gives true and 0
    // gives false.
    fun isFavourite(): Boolean = (favouriteStatus == null || favouriteStatus != 0)

    override fun getEventLabel(): String = ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(source: Parcel): Product = Product(source)
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }

    // Reads values in the same order that writeToParcel writes them. Moving, adding or removing a
    // field on one side but not the other shifts every later read. readValue keeps nulls for the
    // Int? and Boolean? fields, while promotionPercent is read as a plain float.
    constructor(source: Parcel) : this(
            shopId = source.readValue(Int::class.java.classLoader) as Int?,
            productId = source.readValue(Int::class.java.classLoader) as Int?,
            counterView = source.readValue(Int::class.java.classLoader) as Int?,
            isPromotion = source.readValue(Int::class.java.classLoader) as Int?,
            promotionPercent = source.readFloat(),
            is_event = source.readValue(Int::class.java.classLoader) as Int?,
            brandId = source.readValue(Int::class.java.classLoader) as Int?,
            adminId = source.readValue(Int::class.java.classLoader) as Int?,
            catPath = source.readString(),
            depositAmount = source.readString(),
            specialPrice = source.readString(),
            trackInfo = source.readString(),
            attribute = source.createTypedArrayList(Attributes.CREATOR),
            urlIconEvent = source.readString(),
            categoryRecommendInfo = source.readParcelable<CategoryRecommendInfo>(CategoryRecommendInfo::class.java.classLoader),
            saleStockNumber = source.readValue(Int::class.java.classLoader) as Int?,
            stockNumber = source.readValue(Int::class.java.classLoader) as Int?,
            stockStatus = source.readValue(Int::class.java.classLoader) as Int?,
            stockDescription = source.readString(),
            counterLike = source.readValue(Int::class.java.classLoader) as Int?,
            hasVideo = source.readValue(Boolean::class.java.classLoader) as Boolean?,
            isSecondHand = source.readValue(Int::class.java.classLoader) as Int?,
            hotSale = source.readParcelable<HotSale>(HotSale::class.java.classLoader),
            deeplink = source.readString()
    ) {
        // favouriteStatus is not a constructor parameter, so it is set after the primary
        // constructor runs. This matches its last position in writeToParcel.
        favouriteStatus = source.readValue(Int::class.java.classLoader) as Int?
    }

    override fun describeContents(): Int = 0

    // writeTypedList and writeParcelable accept null and mark it in the parcel, so a null
    // attribute list, category info or hotSale is read back as null.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(shopId)
        writeValue(productId)
        writeValue(counterView)
        writeValue(isPromotion)
        writeFloat(promotionPercent)
        writeValue(is_event)
        writeValue(brandId)
        writeValue(adminId)
        writeString(catPath)
        writeString(depositAmount)
        writeString(specialPrice)
        writeString(trackInfo)
        writeTypedList(attribute)
        writeString(urlIconEvent)
        writeParcelable(categoryRecommendInfo, 0)
        writeValue(saleStockNumber)
        writeValue(stockNumber)
        writeValue(stockStatus)
        writeString(stockDescription)
        writeValue(counterLike)
        writeValue(hasVideo)
        writeValue(isSecondHand)
        writeParcelable(hotSale, 0)
        writeString(deeplink)
        writeValue(favouriteStatus)
    }
}
