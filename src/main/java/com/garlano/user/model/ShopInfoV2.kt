/*
 * Holds one shop's summary data, filled from JSON by a LoganSquare mapper keyed on the JsonField
 * names and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the same 21 values in the same order, and CREATOR rebuilds an instance
 * through that constructor. Any change to the field list must be made in the primary constructor,
 * the Parcel constructor and writeToParcel together. scoreFormat and isFollowShop have no
 * JsonField, so JSON never sets them.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseProduct

/**
 * Every property has a non-null default ("", 0, 0f or false), so a no-argument instance, as the
 * JSON mapper creates, starts filled. A value becomes null only when JSON or a parcel supplies
 * null.
 */
@JsonObject
open class ShopInfoV2(
   /**
    * ten shop
    */
   @JsonField(name = ["shop_name"])
   var shop_name: String? = "",
   /*
   shop logo
    */
   @JsonField(name = ["shop_logo"])
   var shop_logo: String? = "",
   /*
    ty Le Cham Tot Cua Shop
    */
   @JsonField(name = ["good_review_percent"])
   var good_review_percent: Float? = 0f,
   /**
    * Diem uy tin của shop
    */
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

   /**
    * shop da duoc theo doi hay chua; khong map tu JSON
    */
   var isFollowShop: Boolean? = false

) : BaseProduct() {

   /**
    * Arguments are positional, so the 21 reads must follow the primary constructor's parameter
    * order and match writeToParcel's write order one for one. Swapping two Int reads would
    * silently give, for example, shopId the value of shopFptId. readValue returns what writeValue
    * tagged, so a null Int comes back as null, not 0.
    */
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

   /**
    * writeValue records a type tag, including one for null, which lets the nullable boxed fields
    * round-trip as null. The order here is the contract the Parcel constructor reads back, so new
    * fields go at the same position in both.
    */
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

   /**
    * Returns 0 because no field is a file descriptor.
    */
   override fun describeContents(): Int = 0

   companion object {
      /**
       * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
       * framework looks for it. newArray returns an all-null array of the requested size.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ShopInfoV2> = object : Parcelable.Creator<ShopInfoV2> {
         override fun createFromParcel(source: Parcel): ShopInfoV2 = ShopInfoV2(source)

         override fun newArray(size: Int): Array<ShopInfoV2?> = arrayOfNulls(size)
      }
   }
}
