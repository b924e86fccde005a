/*
 * Holds one carrier's identifiers, display text, URLs, flags, fee amounts, notes and
 * DeliveryService entries as a mutable data class. The JsonField annotations give LoganSquare the
 * JSON key for each property. Parcelable support lets Android pass a Carrier through a Parcel. The
 * secondary constructor and writeToParcel must list the fields in the same order, because a Parcel
 * is read back by position. CREATOR connects the framework to that constructor.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Carrier(
  @JsonField(name = ["carrier_id"])
  var carrierId: Int? = 0,
  @JsonField(name = ["carrier_code"])
  var carrierCode: String? = "",
  @JsonField(name = ["carrier_name"])
  var carrierName: String? = "",
  @JsonField(name = ["carrier_logo_url"])
  var carrierLogoUrl: String? = "",
  @JsonField(name = ["carrier_price_board_url"])
  var carrierPriceBoardUrl: String? = "",
  @JsonField(name = ["carrier_about"])
  var carrierAbout: String? = "",
  @JsonField(name = ["is_required"])
  var is_required: Boolean? = false,
  @JsonField(name = ["is_active"])
  var is_active: Boolean? = false,
  @JsonField(name = ["position"])
  var position: Int? = 0,
  @JsonField(name = ["price"])
  var price: Float? = 0f,
  @JsonField(name = ["delivery_fee"])
  var deliveryFee: Float? = 0f,
  @JsonField(name = ["cod_fee"])
  var codFee: Float? = 0f,
  @JsonField(name = ["original_fee"])
  var originalFee: Float? = 0f,
  @JsonField(name = ["sub_fee"])
  var subFee: Float? = 0f,
  @JsonField(name = ["sort_wage"])
  var sortWage: Long? = 0L,
  @JsonField(name = ["date_delivery_note"])
  var dateDelivery: String? = "",
  @JsonField(name = ["delivery_fee_cod_note"])
  var deliveryFeeCodNote: String? = "",
  @JsonField(name = ["delivery_fee_online_note"])
  var deliveryFeeOnlineNote: String? = "",
  @JsonField(name = ["is_shop_in_event"])
  var isShopEvent: Int? = 0,
  @JsonField(name = ["delivery_services"])
  var deliveryServices: MutableList<DeliveryService>? = mutableListOf(),
  @JsonField(name = ["final_price"])
  var finalPrice: Long? = 0,
  @JsonField(name = ["delivery_fee_discount"])
  var deliveryFeeDiscount: Long? = 0) : Parcelable {

  // Reads the fields in exactly the order writeToParcel writes them; moving or adding a field on
  // one side only would shift every later value into the wrong property.
  constructor(source: Parcel) : this(
    source.readValue(Int::class.java.classLoader) as Int?,
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readValue(Boolean::class.java.classLoader) as Boolean?,
    source.readValue(Boolean::class.java.classLoader) as Boolean?,
    source.readValue(Int::class.java.classLoader) as Int?,
    source.readValue(Float::class.java.classLoader) as Float?,
    source.readValue(Float::class.java.classLoader) as Float?,
    source.readValue(Float::class.java.classLoader) as Float?,
    source.readValue(Float::class.java.classLoader) as Float?,
    source.readValue(Float::class.java.classLoader) as Float?,
    source.readValue(Long::class.java.classLoader) as Long?,
    source.readString(),
    source.readString(),
    source.readString(),
    source.readValue(Int::class.java.classLoader) as Int?,
    source.createTypedArrayList(DeliveryService.CREATOR),
    source.readValue(Long::class.java.classLoader) as Long?,
    source.readValue(Long::class.java.classLoader) as Long?
  )

  // Numbers and booleans go through writeValue rather than writeInt or writeFloat so that null
  // values survive the round trip.
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeValue(carrierId)
    writeString(carrierCode)
    writeString(carrierName)
    writeString(carrierLogoUrl)
    writeString(carrierPriceBoardUrl)
    writeString(carrierAbout)
    writeValue(is_required)
    writeValue(is_active)
    writeValue(position)
    writeValue(price)
    writeValue(deliveryFee)
    writeValue(codFee)
    writeValue(originalFee)
    writeValue(subFee)
    writeValue(sortWage)
    writeString(dateDelivery)
    writeString(deliveryFeeCodNote)
    writeString(deliveryFeeOnlineNote)
    writeValue(isShopEvent)
    // A null list is written as a marker that createTypedArrayList reads back as null; each
    // element is flattened by DeliveryService's own Parcelable code.
    writeTypedList(deliveryServices)
    writeValue(finalPrice)
    writeValue(deliveryFeeDiscount)
  }

  override fun describeContents() = 0

  companion object {
    /**
     * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
     * machinery looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Carrier> = object : Parcelable.Creator<Carrier> {
      override fun createFromParcel(source: Parcel): Carrier = Carrier(source)
      override fun newArray(size: Int): Array<Carrier?> = arrayOfNulls(size)
    }
  }
}
