/*
 * Describes a product attached to a chat message: identifiers, shop and brand data, several prices
 * and discount percentages, flags stored as Int, a Boolean promotion flag and a list of promotion
 * icons. The annotations give the JSON key for each property, and the companion mapper class uses
 * those keys. The Parcel constructor and writeToParcel carry all 24 properties through Android
 * parcels in one shared order. Every property is nullable but has a default, so the no-argument
 * constructor gives productId -1, empty strings, zeros, false and an empty icon list. The class
 * and shopName are open, so a subclass may override shopName.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class ChatMessageObjectProduct(
        @JsonField(name = ["product_id"])
        var productId: Int? = -1,
        @JsonField(name = ["img_url_mob"])
        var imageUrl: String? = "",
        @JsonField(name = ["brand_id"])
        var brandId: Int? = 0,
        @JsonField(name = ["is_second_hand"])
        var isSecondHand: Int? = 0,
        @JsonField(name = ["is_certified"])
        var isCertified: Int? = 0,
        @JsonField(name = ["is_senmall"])
        var isSenMall: Int? = 0,
        @JsonField(name = ["shop_name"])
        open var shopName: String? = "",
        @JsonField(name = ["name"])
        var productName: String? = "",
        @JsonField(name = ["price"])
        var price: Float? = 0f,
        @JsonField(name = ["original_price"])
        var originalPrice: String? = "",
        @JsonField(name = ["final_price"])
        var finalPrice: Float? = 0f,
        @JsonField(name = ["product_url"])
        var productUrl: String? = "",
        @JsonField(name = ["app_dis_count_percent"])
        var appDiscountPercent: Int? = 0,
        @JsonField(name = ["promotion_percent"])
        var promotionPercent: Float? = 0f,
        @JsonField(name = ["final_promotion_percent"])
        var finalPromotionPercent: Float? = 0f,
        @JsonField(name = ["free_shipping"])
        var freeShipping: Int? = 0,
        @JsonField(name = ["shipping_supported"])
        var shippingSupported: Int? = 0,
        @JsonField(name = ["shop_id"])
        var shopId: Int? = 0,
        @JsonField(name = ["is_product_installment"])
        var isProductInstallment: Int? = 0,
        @JsonField(name = ["loyalty_price"])
        var loyaltyPrice: Int? = 0,
        @JsonField(name = ["is_return_exchange_free"])
        var isReturnExchangeFree: Int? = 0,
        @JsonField(name = ["min_max_price"])
        var minMaxPrice: String? = "",
        @JsonField(name = ["is_promotion"])
        var isPromotion: Boolean? = false,
        @JsonField(name = ["icon_promote"])
        var iconPromote: ArrayList<String>? = ArrayList()

) : Parcelable {
    // The arguments are positional, so the reads must follow the primary constructor's parameter
    // order and the order used by writeToParcel exactly. If a property is inserted in only one of
    // these places, every later value shifts, and a cast such as as Float? then fails or a value
    // lands in the wrong property. readValue returns the boxed value or null, so nulls survive the
    // round trip.
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readString(),
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.createStringArrayList()
    )

    // Numbers and the Boolean go through writeValue, which tags each value with its type and can
    // record null. Strings use writeString, which also carries null.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(productId)
        writeString(imageUrl)
        writeValue(brandId)
        writeValue(isSecondHand)
        writeValue(isCertified)
        writeValue(isSenMall)
        writeString(shopName)
        writeString(productName)
        writeValue(price)
        writeString(originalPrice)
        writeValue(finalPrice)
        writeString(productUrl)
        writeValue(appDiscountPercent)
        writeValue(promotionPercent)
        writeValue(finalPromotionPercent)
        writeValue(freeShipping)
        writeValue(shippingSupported)
        writeValue(shopId)
        writeValue(isProductInstallment)
        writeValue(loyaltyPrice)
        writeValue(isReturnExchangeFree)
        writeString(minMaxPrice)
        writeValue(isPromotion)
        // writeStringList marks a null list so that the reading side can restore it as null
        // instead of an empty list.
        writeStringList(iconPromote)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageObjectProduct> = object : Parcelable.Creator<ChatMessageObjectProduct> {
            // Android finds this creator as a static field named CREATOR, which @JvmField
            // provides, and rebuilds each product through the Parcel constructor.
            override fun createFromParcel(source: Parcel): ChatMessageObjectProduct = ChatMessageObjectProduct(source)
            // Gives an array of nulls, which the parcel code fills one element at a time when it
            // reads a typed array.
            override fun newArray(size: Int): Array<ChatMessageObjectProduct?> = arrayOfNulls(size)
        }
    }
}
