/*
 * Holds one product as it is read from JSON and passed between Android components as a Parcelable,
 * on top of what it gets from Favourite. `Product$$JsonObjectMapper` fills the JSON-annotated
 * fields, while the Parcel constructor and writeToParcel copy those fields, plus several values
 * not declared here, in one fixed order that both sides must share. The price helpers turn the
 * price text or value into a string ending in "đ", and getDisplayPrice returns an empty string
 * when its result would only repeat formattedPrice.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.NumberFormatter2

/**
 * Most fields are nullable and can become null through a JSON null or a null read back from a
 * Parcel, so callers cannot rely on the non-null defaults given here.
 */
@JsonObject
open class Product : Favourite {

    @JsonField(name = ["shop_id"])
    var shopId: Int? = 0
    @JsonField(name = ["product_id"])
    var productId: Int? = -1
    @JsonField(name = ["counter_view"])
    var counterView: Int? = 0
    @JsonField(name = ["is_promotion"])
    var isPromotion: Int? = 0
    @JsonField(name = ["is_event"])
    var isEvent: Int? = 0
    @JsonField(name = ["brand_id"])
    var brandId: Int? = 0
    @JsonField(name = ["admin_id"])
    var adminId: Int? = 0
    @JsonField(name = ["cat_path"])
    var catPath: String? = ""
    @JsonField(name = ["deposit_amount"])
    var depositAmount: String? = "0"
    @JsonField(name = ["special_price"])
    var specialPrice: String? = "0"
    @JsonField(name = ["track_info"])
    var trackInfo: String? = ""
    @JsonField(name = ["attribute"])
    var attributes: List<Attributes>? = arrayListOf()
    @JsonField(name = ["categories"])
    var categories: CategoryRecommendInfo? = CategoryRecommendInfo()
    @JsonField(name = ["sale_stock_number"])
    var saleStockNumber: Int? = 0
    @JsonField(name = ["stock_number"])
    var stockNumber: Int? = 0
    @JsonField(name = ["stock_status"])
    var stockStatus: Int? = 0
    @JsonField(name = ["stock_description"])
    var stockDescription: String? = ""
    @JsonField(name = ["counter_like"])
    var counterLike: Int? = 0
	@JsonField(name = ["has_video"])
	var hasVideo: Boolean? = false
	@JsonField(name = ["is_second_hand"])
	var isSecondHand: Int? = 0
    @JsonField(name = ["deep_link"])
    var deepLink: String? = ""

    @JsonField(name = ["promotion_percent"])
    var promotionPercent: Float = 0f

    @JsonField(name = ["url_icon_event"])
    var urlIconEvent: String? = null

    @JsonField(name = ["hot_sale"])
    var hotSale: HotSale? = null

    /** The discount badge text of the product card (read when the product is sent in a chat). */
    var discountLabel: String? = null

	/**
	 * Every product reports an empty SKU, whatever its other fields hold.
	 */
	override fun getSku(): String {
		return ""
	}

	/**
	 * Null when getBasePriceText returns null; otherwise only " Đ" is replaced, so "120.000 Đ"
	 * gives "120.000đ" and commas stay as they are.
	 */
	val formattedPrice: String?
        get() {
            return getBasePriceText()?.replace(" Đ", "đ")
        }

    /**
     * @return price display in voucher: ưu tiên giá giảm
     */
    fun getDisplayPrice(): String? {
        // A promotion price always comes from the numeric value, so the result always ends in "đ".
        var price: String? = if (isPromotionPrice) {
            NumberFormatter2.formatLong(getPriceValue()) + "đ"
        } else {
            // `.let` runs on a null too: "150,000 Đ" becomes "150.000đ" and is kept, while null or
            // text without "đ" falls back to the formatted numeric value.
            getPriceText()?.replace(",", ".")?.replace(" Đ", "đ").let {
                if (it != null && it.contains("đ")) it else NumberFormatter2.formatLong(getPriceValue()) + "đ"
            }
        }
        // An empty string, not null, signals "nothing extra to show": if base text and price text
        // both read "150.000 Đ", both sides are "150.000đ" and the result is "".
        if (price == formattedPrice) {
            price = ""
        }
        return price
    }

    constructor() : super()

	/**
	 * The super constructor consumes its part of the Parcel first; every read below must then
	 * match the write in writeToParcel in the same position and type, or all later fields come
	 * back shifted.
	 */
	constructor(parcel: Parcel) : super(parcel) {
        shopId = parcel.readValue(Int::class.java.classLoader) as? Int
        setMessageById(parcel.readValue(Int::class.java.classLoader) as? Int)
        productId = parcel.readValue(Int::class.java.classLoader) as? Int
        counterView = parcel.readValue(Int::class.java.classLoader) as? Int
        setMessage(parcel.readString())
        isPromotion = parcel.readValue(Int::class.java.classLoader) as? Int
        promotionPercent = parcel.readFloat()
        isEvent = parcel.readValue(Int::class.java.classLoader) as? Int
        brandId = parcel.readValue(Int::class.java.classLoader) as? Int
        adminId = parcel.readValue(Int::class.java.classLoader) as? Int
        extraValue = parcel.readValue(Int::class.java.classLoader) as? Int
        catPath = parcel.readString()
        depositAmount = parcel.readString()
        specialPrice = parcel.readString()
        trackInfo = parcel.readString()
        // readTypedList writes into the existing list created by the field initializer instead of
        // assigning a new one.
        parcel.readTypedList(attributes!!, Attributes.CREATOR)
        urlIconEvent = parcel.readString()
        categories = parcel.readParcelable(CategoryRecommendInfo::class.java.classLoader)
        saleStockNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        stockNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        stockStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        stockDescription = parcel.readString()
        counterLike = parcel.readValue(Int::class.java.classLoader) as? Int
        // `as? Boolean` turns a written null back into null.
        hasVideo = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
	    isSecondHand = parcel.readValue(Int::class.java.classLoader) as? Int
        hotSale = parcel.readParcelable(HotSale::class.java.classLoader)
        deepLink = parcel.readString()
    }

    /**
     * writeValue records a type tag, so null Int and Boolean fields come back as null;
     * writeParcelable with a null object likewise reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeValue(shopId)
        parcel.writeValue(messageById)
        parcel.writeValue(productId)
        parcel.writeValue(counterView)
        parcel.writeString(getMessage())
        parcel.writeValue(isPromotion)
        parcel.writeFloat(promotionPercent)
        parcel.writeValue(isEvent)
        parcel.writeValue(brandId)
        parcel.writeValue(adminId)
        parcel.writeValue(extraValue)
        parcel.writeString(catPath)
        parcel.writeString(depositAmount)
        parcel.writeString(specialPrice)
        parcel.writeString(trackInfo)
        parcel.writeTypedList(attributes)
        parcel.writeString(urlIconEvent)
        parcel.writeParcelable(categories, 0)
        parcel.writeValue(saleStockNumber)
        parcel.writeValue(stockNumber)
        parcel.writeValue(stockStatus)
        parcel.writeString(stockDescription)
        parcel.writeValue(counterLike)
        parcel.writeValue(hasVideo)
	    parcel.writeValue(isSecondHand)
        parcel.writeParcelable(hotSale, 0)
        parcel.writeString(deepLink)
    }

    /**
     * 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
