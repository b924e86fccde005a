/*
 * Describes a shop (name, logo, ratings, IDs, event flags and contact details) as a LoganSquare
 * JSON model extending BaseProduct, and can also be sent as an Android Parcel. JSON names come
 * from the @JsonField annotations, while scoreFormat and isFollowShop have none and exist only in
 * memory and in the Parcel. The Parcel constructor reads the 21 constructor values back in the
 * exact positional order that writeToParcel writes them.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseProduct

/**
 * Every property is nullable with a non-null default, so a no-argument call gives empty strings,
 * zeros and false, while JSON or Parcel input may still set null.
 */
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

    public var scoreFormat: String? = "",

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

    var isFollowShop : Boolean? = false


) : BaseProduct() {
    /**
     * Reads positionally in the same order as writeToParcel; readValue returns a boxed value or
     * null, and the cast restores the nullable type. Adding, removing or moving a property means
     * changing both this list and writeToParcel the same way, or values shift into the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    ) {
    }

    /**
     * writeValue stores a type tag with each number or boolean, so null comes back as null instead
     * of 0 or false. Only ShopInfoV2's own properties are written; no superclass method is called.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shop_name)
        parcel.writeString(shop_logo)
        parcel.writeValue(good_review_percent)
        parcel.writeValue(score)
        parcel.writeValue(shopId)
        parcel.writeValue(shopFptId)
        parcel.writeValue(customerIdOfShop)
        parcel.writeString(scoreFormat)
        parcel.writeValue(lotus)
        parcel.writeString(lotusClass)
        parcel.writeValue(shopExternalId)
        parcel.writeString(phoneNumber)
        parcel.writeValue(warehouseRegionId)
        parcel.writeValue(productTotal)
        parcel.writeValue(joinEvent)
        parcel.writeValue(bigEvent)
        parcel.writeString(deepLink)
        parcel.writeValue(ratingAvg)
        parcel.writeValue(ratingCount)
        parcel.writeValue(shippingExpress)
        parcel.writeValue(isFollowShop)
    }

    /**
     * 0 means the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild ShopInfoV2 objects and arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShopInfoV2> {
        override fun createFromParcel(parcel: Parcel): ShopInfoV2 {
            return ShopInfoV2(parcel)
        }

        override fun newArray(size: Int): Array<ShopInfoV2?> {
            return arrayOfNulls(size)
        }
    }


}
