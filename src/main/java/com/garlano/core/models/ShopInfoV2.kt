/*
 * Holds a shop's details, which travel in two ways: as LoganSquare JSON through the annotated
 * properties, and through an Android Parcel via the Parcel constructor and writeToParcel. Every
 * constructor parameter has a default, so the no-argument form used by the JSON mapper starts with
 * empty strings, zeros and false until keys are read. scoreFormat and isFollowShop carry no
 * JsonField, so only the Parcel path moves them.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class ShopInfoV2(
    @JsonField(name = ["shop_name"])
    var shop_name: String? = "",
    @JsonField(name = ["shop_logo"])
    var shop_logo: String? = "",
    @JsonField(name = ["good_review_percent"])
    var good_review_percent: Float? = 0f,
    @JsonField(name = ["score"])
    var score: Int? = 0,
    @JsonField(name = ["shop_id"])
    var shopId: Int? = 0,
    @JsonField(name = ["fpt_id"])
    var shopFptId: Int? = 0,
    @JsonField(name = ["customer_id_of_shop"])
    var customerIdOfShop: Int? = 0,
    var scoreFormat: String? = "",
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
    @JsonField(name = ["product_total"])
    var productTotal: Int? = 0,
    @JsonField(name = ["is_join_event"])
    var joinEvent: Boolean? = false,
    @JsonField(name = ["is_big_event"])
    var bigEvent: Boolean? = false,
    @JsonField(name = ["deeplink"])
    var deepLink: String? = "",
    @JsonField(name = ["rating_avg"])
    var ratingAvg: Float? = 0f,
    @JsonField(name = ["rating_count"])
    var ratingCount: Int? = 0,
    @JsonField(name = ["shipping_express"])
    var shippingExpress: Int? = 0,
    var isFollowShop: Boolean? = false
): BaseProduct() {
    // Reads the values in exactly the order writeToParcel writes them, because a Parcel has no
    // keys. Adding or moving a property means changing both lists at the same position; otherwise
    // each later value lands in the wrong property or fails its cast. readValue turns a null
    // written by writeValue back into null, and readString does the same for writeString.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    // Returns 0 because none of the written values is a file descriptor.
    override fun describeContents() = 0

    // Boxed numbers and booleans go through writeValue, which records a type tag so that null
    // survives: a null score is read back as null, not 0.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(shop_name)
        writeString(shop_logo)
        writeValue(good_review_percent)
        writeValue(score)
        writeValue(shopId)
        writeValue(shopFptId)
        writeValue(customerIdOfShop)
        writeString(scoreFormat)
        writeValue(lotus)
        writeString(lotusClass)
        writeValue(shopExternalId)
        writeString(phoneNumber)
        writeValue(warehouseRegionId)
        writeValue(productTotal)
        writeValue(joinEvent)
        writeValue(bigEvent)
        writeString(deepLink)
        writeValue(ratingAvg)
        writeValue(ratingCount)
        writeValue(shippingExpress)
        writeValue(isFollowShop)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android runtime looks for
         * the creator when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfoV2> = object : Parcelable.Creator<ShopInfoV2> {
            override fun createFromParcel(source: Parcel): ShopInfoV2 = ShopInfoV2(source)
            // Only allocates the array; its elements stay null until the caller fills them.
            override fun newArray(size: Int): Array<ShopInfoV2?> = arrayOfNulls(size)
        }
    }
}
