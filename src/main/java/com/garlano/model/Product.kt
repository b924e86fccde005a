/*
 * Holds one product listing that is read from JSON through LoganSquare and passed between Android
 * components as a Parcelable. The JSON mapping follows the @JsonField names on the constructor
 * properties. The Parcel path is written out by hand: the secondary constructor and writeToParcel
 * must visit the same properties in the same order, with matching read and write calls, because a
 * Parcel stores no field names. Three helper methods derive display values: the favourite state,
 * an event frame URL taken from app config, and a price string.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.common.SendoApp
import com.garlano.core.models.PackageDiscount
import com.garlano.model.product.SearchCategory
import unnamed.PriceFormatter
import unnamed.StringUtils2

@JsonObject
open class Product(
    @JsonField(name = ["shop_id"])
    var shopId: Int? = 0,
    @JsonField(name = ["product_id"])
    var productId: Int? = -1,
    @JsonField(name = ["counter_view"])
    var counterView: Int? = 0,
    @JsonField(name = ["is_promotion"])
    var isPromotion: Int? = 0,
    @JsonField(name = ["promotion_percent"])
    var promotionPercent: Float = 0f,
    @JsonField(name = ["is_event"])
    var is_event: Boolean? = false,
    @JsonField(name = ["brand_id"])
    var brandId: Int? = 0,
    @JsonField(name = ["admin_id"])
    var adminId: Int? = 0,
    @JsonField(name = ["cat_path"])
    var catPath: String? = "",
    @JsonField(name = ["deposit_amount"])
    var depositAmount: String? = "0",
    @JsonField(name = ["special_price"])
    var specialPrice: String? = "",
    @JsonField(name = ["track_info"])
    var trackInfo: String? = "",
    @JsonField(name = ["attribute"])
    var attribute: MutableList<Attributes>? = mutableListOf(),
    @JsonField(name = ["url_icon_event"])
    var urlIconEvent: String? = null,
    @JsonField(name = ["categories"])
    var categoryRecommendInfo: CategoryRecommendInfo? = CategoryRecommendInfo(),
    @JsonField(name = ["sale_stock_number"])
    var saleStockNumber: Int? = 0,
    @JsonField(name = ["stock_number"])
    var stockNumber: Int? = 0,
    @JsonField(name = ["stock_status"])
    var stockStatus: Int? = 0,
    @JsonField(name = ["stock_description"])
    var stockDescription: String? = "",
    @JsonField(name = ["counter_like"])
    var counterLike: Int? = 0,
    @JsonField(name = ["has_video"])
    var hasVideo: Boolean? = false,
    @JsonField(name = ["is_second_hand"])
    var isSecondHand: Int? = 0,
    @JsonField(name = ["hot_sale"])
    var hotSale: HotSale? = null,
    @JsonField(name = ["package_discount"])
    var packageDiscount: ArrayList<PackageDiscount>? = ArrayList(),
    @JsonField(name = ["product_type"])
    var productType: String? = "",
    @JsonField(name = ["request_id"])
    var requestId: String? = "",
    @JsonField(name = ["deep_link"])
    var deeplink: String? = "",
    @JsonField(name = ["is_affiliate"])
    var hasAffiliate: Boolean? = false,
    var searchCategory: SearchCategory? = SearchCategory(),
    @JsonField(name = ["category_id"])
    var categoryId: String? = "",
    @JsonField(name = ["destination_url"])
    var destinationUrl: String? = "",
    var posInList: Int = 0,
    var hasTrackingImpressionFireBase: Boolean? = false,
    @JsonField(name = ["search_suggest"])
    var searchKeywordSuggests: ArrayList<SearchKeywordSuggest>? = ArrayList()
) : Favourite() {

    // Reads the values in the same order as writeToParcel writes them.
    constructor(parcel: Parcel) : this() {
        // The this() call has already set every default, so each line here overwrites one of them.
        // favouriteFlag is not declared in this class, yet it takes the second slot, just as in
        // writeToParcel.
        shopId = parcel.readValue(Int::class.java.classLoader) as Int?
        favouriteFlag = parcel.readValue(Int::class.java.classLoader) as Int?
        productId = parcel.readValue(Int::class.java.classLoader) as Int?
        counterView = parcel.readValue(Int::class.java.classLoader) as Int?
        isPromotion = parcel.readValue(Int::class.java.classLoader) as Int?
        promotionPercent = parcel.readFloat()
        // promotionPercent, just above, is the only value read with readFloat. That matches the
        // untagged writeFloat on the writing side; reading it with readValue would shift every
        // later value.
        is_event = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        brandId = parcel.readValue(Int::class.java.classLoader) as Int?
        adminId = parcel.readValue(Int::class.java.classLoader) as Int?
        catPath = parcel.readString()
        depositAmount = parcel.readString()
        specialPrice = parcel.readString()
        trackInfo = parcel.readString()
        // createTypedArrayList returns null when writeTypedList was given null, so a null
        // attribute list survives the round trip as null.
        attribute = parcel.createTypedArrayList(Attributes.CREATOR)
        urlIconEvent = parcel.readString()
        // readParcelable returns null when null was written, so a categories value that was JSON
        // null stays null.
        categoryRecommendInfo = parcel.readParcelable(CategoryRecommendInfo::class.java.classLoader)
        saleStockNumber = parcel.readValue(Int::class.java.classLoader) as Int?
        stockNumber = parcel.readValue(Int::class.java.classLoader) as Int?
        stockStatus = parcel.readValue(Int::class.java.classLoader) as Int?
        stockDescription = parcel.readString()
        counterLike = parcel.readValue(Int::class.java.classLoader) as Int?
        hasVideo = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        isSecondHand = parcel.readValue(Int::class.java.classLoader) as Int?
        hotSale = parcel.readParcelable(HotSale::class.java.classLoader)
        packageDiscount = parcel.createTypedArrayList(PackageDiscount.CREATOR)
        productType = parcel.readString()
        requestId = parcel.readString()
        deeplink = parcel.readString()
        hasAffiliate = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        searchCategory = parcel.readParcelable(SearchCategory::class.java.classLoader)
        categoryId = parcel.readString()
        destinationUrl = parcel.readString()
        // posInList is a non-null Int that writeToParcel writes with writeValue, so it always
        // comes back boxed and the non-null cast holds.
        posInList = parcel.readValue(Int::class.java.classLoader) as Int
        hasTrackingImpressionFireBase = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        searchKeywordSuggests = parcel.createTypedArrayList(SearchKeywordSuggest.CREATOR)
    }

    // A missing flag counts as set.
    fun isFavouriteFlag(): Boolean {
        val isFav = favouriteFlag

        // Only a stored 0 gives false; any other number, such as 1 or -1, gives true.
        if (isFav == null || isFav != 0) {
            return true
        }

        return false
    }

    // Returns the frame URL from the app-wide config singleton only when is_event is exactly true.
    // A false or null flag, or a null anywhere in the config chain, gives an empty string. The
    // config is read on each call, so the result follows the current config.
    fun getEventUrl() =
        if (is_event == true) {
            SendoApp.getInstance().appConfig?.productEvent?.urlFrameEvent ?: ""
        } else {
            ""
        }

    // Falls back to the numeric price in dong when no price text is set.
    fun getFormattedPrice(): String? {
        // minMaxPrice and finalPrice are not declared in this class. If StringUtils2 counts
        // minMaxPrice as empty, the text is built from finalPrice through
        // PriceFormatter.formatLong with the đ suffix added. Any other minMaxPrice is returned
        // unchanged.
        if (StringUtils2.isEmpty(minMaxPrice)) {
            return PriceFormatter.formatLong(finalPrice) + "\u0111"
        }

        return minMaxPrice
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so nullable Int and Boolean properties such as
        // shopId can be written as null and read back as null.
        parcel.writeValue(shopId)
        parcel.writeValue(favouriteFlag)
        parcel.writeValue(productId)
        parcel.writeValue(counterView)
        parcel.writeValue(isPromotion)
        // promotionPercent is non-null, so it goes out through writeFloat with no type tag, and
        // the constructor must read it back with readFloat.
        parcel.writeFloat(promotionPercent)
        parcel.writeValue(is_event)
        parcel.writeValue(brandId)
        parcel.writeValue(adminId)
        parcel.writeString(catPath)
        parcel.writeString(depositAmount)
        parcel.writeString(specialPrice)
        parcel.writeString(trackInfo)
        // writeTypedList writes a length, -1 for a null list, followed by each element's own
        // writeToParcel output.
        parcel.writeTypedList(attribute)
        parcel.writeString(urlIconEvent)
        // writeParcelable also records the nested object's class name, which is why the
        // constructor passes that class's loader to readParcelable.
        parcel.writeParcelable(categoryRecommendInfo, 0)
        parcel.writeValue(saleStockNumber)
        parcel.writeValue(stockNumber)
        parcel.writeValue(stockStatus)
        parcel.writeString(stockDescription)
        parcel.writeValue(counterLike)
        parcel.writeValue(hasVideo)
        parcel.writeValue(isSecondHand)
        parcel.writeParcelable(hotSale, 0)
        parcel.writeTypedList(packageDiscount)
        parcel.writeString(productType)
        parcel.writeString(requestId)
        parcel.writeString(deeplink)
        parcel.writeValue(hasAffiliate)
        parcel.writeParcelable(searchCategory, 0)
        parcel.writeString(categoryId)
        parcel.writeString(destinationUrl)
        // posInList goes through writeValue rather than writeInt, so the constructor has to read
        // it with readValue.
        parcel.writeValue(posInList)
        parcel.writeValue(hasTrackingImpressionFireBase)
        parcel.writeTypedList(searchKeywordSuggests)
    }

    // Returns 0 because no file descriptors are written into the Parcel.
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
