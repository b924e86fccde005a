/*
 * Holds the shop details of a product reply as nullable properties on top of BaseProduct, so a
 * missing key stays distinct from zero or false. LoganSquare reads and writes the properties under
 * the JSON keys named in the @JsonField annotations. Parcelable carries them between Android
 * components: writeToParcel lets BaseProduct write its part first, then writes each shop field
 * with writeValue. The Parcel constructor calls super(source) and reads the fields back in that
 * same sequence. A new field must go into both lists at the same position, and into the JSON
 * mapper.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseProduct

/**
 * Shop fields that product replies carry beside the product itself; the product base fields come from BaseProduct.
 */
@JsonObject
open class ShopInfoV2 : BaseProduct, Parcelable {

    @JsonField(name = ["is_big_event"])
    var bigEvent: Boolean? = null
    @JsonField(name = ["customer_id_of_shop"])
    var customerIdOfShop: Int? = null
    @JsonField(name = ["deeplink"])
    var deepLink: String? = null
    @JsonField(name = ["good_review_percent"])
    var good_review_percent: Float? = null
    @JsonField(name = ["is_join_event"])
    var joinEvent: Boolean? = null
    @JsonField(name = ["lotus"])
    var lotus: Int? = null
    @JsonField(name = ["lotus_class"])
    var lotusClass: String? = null
    @JsonField(name = ["phone_number"])
    var phoneNumber: String? = null
    @JsonField(name = ["product_total"])
    var productTotal: Int? = null
    @JsonField(name = ["rating_avg"])
    var ratingAvg: Float? = null
    @JsonField(name = ["rating_count"])
    var ratingCount: Int? = null
    @JsonField(name = ["score"])
    var score: Int? = null
    @JsonField(name = ["shipping_express"])
    var shippingExpress: Int? = null
    @JsonField(name = ["shop_external_id"])
    var shopExternalId: Int? = null
    @JsonField(name = ["fpt_id"])
    var shopFptId: Int? = null
    @JsonField(name = ["shop_id"])
    var shopId: Int? = null
    @JsonField(name = ["shop_logo"])
    var shop_logo: String? = null
    @JsonField(name = ["shop_name"])
    var shop_name: String? = null
    @JsonField(name = ["warehourse_region_id"])
    var warehouseRegionId: Int? = null

    /**
     * The no-argument constructor is what the JSON mapper calls to create an instance before it
     * fills in the fields.
     */
    constructor() : super()

    // Read order must match writeToParcel.
    constructor(source: Parcel) : super(source) {
        // readValue takes a class loader for values that need one; this class's loader is passed
        // for every field.
        val loader = ShopInfoV2::class.java.classLoader
        // writeValue stores a type tag with each value, so a null that was written comes back as
        // null and the cast to a nullable type succeeds.
        bigEvent = source.readValue(loader) as Boolean?
        customerIdOfShop = source.readValue(loader) as Int?
        deepLink = source.readValue(loader) as String?
        good_review_percent = source.readValue(loader) as Float?
        joinEvent = source.readValue(loader) as Boolean?
        lotus = source.readValue(loader) as Int?
        lotusClass = source.readValue(loader) as String?
        phoneNumber = source.readValue(loader) as String?
        productTotal = source.readValue(loader) as Int?
        ratingAvg = source.readValue(loader) as Float?
        ratingCount = source.readValue(loader) as Int?
        score = source.readValue(loader) as Int?
        shippingExpress = source.readValue(loader) as Int?
        shopExternalId = source.readValue(loader) as Int?
        shopFptId = source.readValue(loader) as Int?
        shopId = source.readValue(loader) as Int?
        shop_logo = source.readValue(loader) as String?
        shop_name = source.readValue(loader) as String?
        warehouseRegionId = source.readValue(loader) as Int?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base part must come first because the Parcel constructor calls super(source) before
        // it reads any of the fields below.
        super.writeToParcel(dest, flags)
        dest.writeValue(bigEvent)
        dest.writeValue(customerIdOfShop)
        dest.writeValue(deepLink)
        dest.writeValue(good_review_percent)
        dest.writeValue(joinEvent)
        dest.writeValue(lotus)
        dest.writeValue(lotusClass)
        dest.writeValue(phoneNumber)
        dest.writeValue(productTotal)
        dest.writeValue(ratingAvg)
        dest.writeValue(ratingCount)
        dest.writeValue(score)
        dest.writeValue(shippingExpress)
        dest.writeValue(shopExternalId)
        dest.writeValue(shopFptId)
        dest.writeValue(shopId)
        dest.writeValue(shop_logo)
        dest.writeValue(shop_name)
        dest.writeValue(warehouseRegionId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfoV2> = object : Parcelable.Creator<ShopInfoV2> {
            override fun createFromParcel(source: Parcel): ShopInfoV2 = ShopInfoV2(source)
            // Returns an array of the requested size filled with nulls, for the Parcel to
            // populate.
            override fun newArray(size: Int): Array<ShopInfoV2?> = arrayOfNulls(size)
        }
    }
}
