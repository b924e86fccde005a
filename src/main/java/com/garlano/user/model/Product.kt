/*
 * Holds one product's data for JSON and for Android Parcel transfer, on top of the inherited
 * Favourite state. JsonField names tie each property to the keys Product$$JsonObjectMapper reads
 * and writes, and the constructor defaults stay for any key missing from the JSON. writeToParcel
 * and the Parcel constructor must handle the fields in the same order with matching read and write
 * calls, and CREATOR is the entry Android uses to rebuild instances.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject


/**
 * A default is not the same as null: when the JSON lacks "product_id" the value stays -1, while
 * "product_id": null stores null.
 */
@JsonObject
open class Product(

        @field:JsonField(name = ["shop_id"]) var shopId: Int? = 0,
        @field:JsonField(name = ["product_id"])  var productId: Int? = -1,
        @field:JsonField(name = ["counter_view"]) var counterView: Int? = 0,
        @field:JsonField(name = ["is_promotion"]) var isPromotion: Int? = 0,
        @field:JsonField(name = ["promotion_percent"]) var promotionPercent: Float = 0f,
        @field:JsonField(name = ["is_event"]) var is_event: Int? = 0,
        @field:JsonField(name = ["brand_id"]) var brandId: Int? = 0,
        @field:JsonField(name = ["admin_id"]) var adminId: Int? = 0,
        @field:JsonField(name = ["cat_path"]) var catPath: String? = "",
        @field:JsonField(name = ["deposit_amount"]) var depositAmount: String? = "0",
        @field:JsonField(name = ["special_price"]) var specialPrice: String? = "0",
        @field:JsonField(name = ["track_info"]) var trackInfo: String? = "",
        @field:JsonField(name = ["attribute"]) var attribute: List<Attributes>? = ArrayList(),
        @field:JsonField(name = ["url_icon_event"]) var urlIconEvent: String? = null,
        @field:JsonField(name = ["categories"]) var categoryRecommendInfo: CategoryRecommendInfo? = CategoryRecommendInfo(),
        @field:JsonField(name = ["sale_stock_number"]) var saleStockNumber: Int? = 0,
        @field:JsonField(name = ["stock_number"]) var stockNumber: Int? = 0,
        @field:JsonField(name = ["stock_status"]) var stockStatus: Int? = 0,
        @field:JsonField(name = ["stock_description"]) var stockDescription: String? = "",
        @field:JsonField(name = ["counter_like"]) var counterLike: Int? = 0,
        @field:JsonField(name = ["has_video"]) var hasVideo: Boolean? = false,
        @field:JsonField(name = ["is_second_hand"]) var isSecondHand: Int? = 0,
        @field:JsonField(name = ["hot_sale"]) var hotSale: HotSale? = null,
        @field:JsonField(name = ["deep_link"]) var deeplink: String? = ""

) : Favourite() {

    // Reads fields in exactly the order of writeToParcel and of the primary constructor's
    // parameters. Adding, removing or moving a property means changing all three, or later values
    // are read from the wrong bytes. readValue pairs with writeValue so that null Ints and
    // Booleans come back as null.
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readFloat(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(Attributes.CREATOR),
            parcel.readString(),
            parcel.readParcelable(CategoryRecommendInfo::class.java.classLoader),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readParcelable(HotSale::class.java.classLoader),
            parcel.readString()) {
        // favouriteStatus is not a constructor parameter, so it can only be set after the primary
        // constructor runs, which matches its last place in the parcel.
        favouriteStatus = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(shopId)
        parcel.writeValue(productId)
        parcel.writeValue(counterView)
        parcel.writeValue(isPromotion)
        parcel.writeFloat(promotionPercent)
        parcel.writeValue(is_event)
        parcel.writeValue(brandId)
        parcel.writeValue(adminId)
        parcel.writeString(catPath)
        parcel.writeString(depositAmount)
        parcel.writeString(specialPrice)
        parcel.writeString(trackInfo)
        // writeTypedList records the list length, and a null list comes back as null from
        // createTypedArrayList.
        parcel.writeTypedList(attribute)
        parcel.writeString(urlIconEvent)
        // Flags are 0 for nested parcelables; a null value is restored as null by readParcelable.
        parcel.writeParcelable(categoryRecommendInfo, 0)
        parcel.writeValue(saleStockNumber)
        parcel.writeValue(stockNumber)
        parcel.writeValue(stockStatus)
        parcel.writeString(stockDescription)
        parcel.writeValue(counterLike)
        parcel.writeValue(hasVideo)
        parcel.writeValue(isSecondHand)
        parcel.writeParcelable(hotSale, 0)
        parcel.writeString(deeplink)
        // The inherited favourite status goes last, read back in the Parcel constructor's body.
        parcel.writeValue(favouriteStatus)
    }

    // Returning 0 declares that the contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // True unless the status is explicitly 0.
    fun getFavourite(): Boolean {
        return favouriteStatus == null || favouriteStatus != 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                // Returns a null-filled array for the framework to fill.
                return arrayOfNulls(size)
            }
        }
    }


}
