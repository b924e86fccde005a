/*
 * Holds one shipping carrier's details, such as code, name, fees, prices, notes and its delivery
 * services, as nullable mutable properties with non-null defaults. The JsonField annotations name
 * the JSON keys used by the LoganSquare mapper. The Parcelable implementation lets the object be
 * passed through an Android Parcel. writeToParcel and the Parcel constructor keep the same field
 * order, so that each value written is read back into the same property.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * list. Changing any property therefore changes its hash while it sits in a hash-based set or map.
 */
@JsonObject
data class Carrier(
    @field:JsonField(name = ["carrier_id"])
    var carrierId: Int? = 0,

    @field:JsonField(name = ["carrier_code"])
    var carrierCode: String? = "",

    @field:JsonField(name = ["carrier_name"])
    var carrierName: String? = "",

    @field:JsonField(name = ["carrier_logo_url"])
    var carrierLogoUrl: String? = "",

    @field:JsonField(name = ["carrier_price_board_url"])
    var carrierPriceBoardUrl: String? = "",

    @field:JsonField(name = ["carrier_about"])
    var carrierAbout: String? = "",

    @JvmField
    @field:JsonField(name = ["is_required"])
    var is_required: Boolean? = false,

    @JvmField
    @field:JsonField(name = ["is_active"])
    var is_active: Boolean? = false,

    @field:JsonField(name = ["position"])
    var position: Int? = 0,

    @field:JsonField(name = ["price"])
    var price: Float? = 0f,

    @field:JsonField(name = ["delivery_fee"])
    var deliveryFee: Float? = 0f,

    @field:JsonField(name = ["cod_fee"])
    var codFee: Float? = 0f,

    @field:JsonField(name = ["original_fee"])
    var originalFee: Float? = 0f,

    @field:JsonField(name = ["sub_fee"])
    var subFee: Float? = 0f,

    @field:JsonField(name = ["sort_wage"])
    var sortWage: Long? = 0,

    @field:JsonField(name = ["date_delivery_note"])
    var dateDelivery: String? = "",

    @field:JsonField(name = ["delivery_fee_cod_note"])
    var deliveryFeeCodNote: String? = "",

    @field:JsonField(name = ["delivery_fee_online_note"])
    var deliveryFeeOnlineNote: String? = "",

    @JvmField
    @field:JsonField(name = ["is_shop_in_event"])
    var isShopEvent: Int? = 0,

    @field:JsonField(name = ["delivery_services"])
    var deliveryServices: MutableList<DeliveryService>? = mutableListOf(),

    @field:JsonField(name = ["final_price"])
    var finalPrice: Long? = 0,

    @field:JsonField(name = ["delivery_fee_discount"])
    var deliveryFeeDiscount: Long? = 0
) : Parcelable {
    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Values are read back by position, so this order must match writeToParcel exactly. A field
    // added to one side must be added at the same position in the other, or every later value
    // lands in the wrong property or fails its cast.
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

    // writeValue writes a type tag before each value, and that tag also records null. The nullable
    // numbers and Booleans are therefore read back as null, unlike the JSON path, which turns null
    // into defaults.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(carrierId)
        dest.writeString(carrierCode)
        dest.writeString(carrierName)
        dest.writeString(carrierLogoUrl)
        dest.writeString(carrierPriceBoardUrl)
        dest.writeString(carrierAbout)
        dest.writeValue(is_required)
        dest.writeValue(is_active)
        dest.writeValue(position)
        dest.writeValue(price)
        dest.writeValue(deliveryFee)
        dest.writeValue(codFee)
        dest.writeValue(originalFee)
        dest.writeValue(subFee)
        dest.writeValue(sortWage)
        dest.writeString(dateDelivery)
        dest.writeString(deliveryFeeCodNote)
        dest.writeString(deliveryFeeOnlineNote)
        dest.writeValue(isShopEvent)
        // A null list is written with a -1 length, which createTypedArrayList turns back into
        // null. Each element is written through the DeliveryService Parcelable code.
        dest.writeTypedList(deliveryServices)
        dest.writeValue(finalPrice)
        dest.writeValue(deliveryFeeDiscount)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Carrier, which is where Android's Parcel
         * looks for it when rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Carrier> = object : Parcelable.Creator<Carrier> {
            override fun createFromParcel(source: Parcel): Carrier {
                return Carrier(source)
            }

            // Returns an array of the requested size filled with nulls, for Parcel to fill in when
            // it reads Carrier arrays.
            override fun newArray(size: Int): Array<Carrier?> {
                return arrayOfNulls(size)
            }
        }
    }
}
