/*
 * Holds one shop's display and rating data, filled from JSON through the @JsonField key names and
 * passed between Android components as a Parcelable. Every property is nullable but starts from a
 * non-null default, so a no-argument instance holds empty strings, zeros and false. The secondary
 * Parcel constructor reads values by position in exactly the order writeToParcel writes them, and
 * CREATOR routes all unparcelling through that constructor. scoreFormat and isFollowShop carry no
 * @JsonField, and the JSON mapper in this package neither reads nor writes them, yet both still
 * travel through the Parcel.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseProduct

/**
 * Properties accept null even though their defaults are not null: the JSON mapper stores null when
 * the incoming value is JSON null. The Parcel round trip keeps those nulls because writeValue and
 * readValue record each value's type.
 */
@JsonObject
open class ShopInfoV2 (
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
    var joinEvent: Boolean? = false,  // Cờ đánh dấu có tham gia sự kiện hay không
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
    var isFollowShop: Boolean? = false,

) : BaseProduct() {
    // Read order must match writeToParcel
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
        source.readValue(Boolean::class.java.classLoader) as Boolean?) {
    }

    // Strings go through writeString and boxed numbers and booleans go through writeValue, which
    // tags each value so that a null survives. Inserting, removing or swapping a line here without
    // the same change in the Parcel constructor moves every later field onto the wrong slot.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shop_name)
        dest.writeString(shop_logo)
        dest.writeValue(good_review_percent)
        dest.writeValue(score)
        dest.writeValue(shopId)
        dest.writeValue(shopFptId)
        dest.writeValue(customerIdOfShop)
        dest.writeString(scoreFormat)
        dest.writeValue(lotus)
        dest.writeString(lotusClass)
        dest.writeValue(shopExternalId)
        dest.writeString(phoneNumber)
        dest.writeValue(warehouseRegionId)
        dest.writeValue(productTotal)
        dest.writeValue(joinEvent)
        dest.writeValue(bigEvent)
        dest.writeString(deepLink)
        dest.writeValue(ratingAvg)
        dest.writeValue(ratingCount)
        dest.writeValue(shippingExpress)
        dest.writeValue(isFollowShop)
    }

    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfoV2> = object : Parcelable.Creator<ShopInfoV2> {
            override fun createFromParcel(source: Parcel): ShopInfoV2 {
                return ShopInfoV2(source)
            }

            override fun newArray(size: Int): Array<ShopInfoV2?> {
                return arrayOfNulls(size)
            }

        }
    }

}
