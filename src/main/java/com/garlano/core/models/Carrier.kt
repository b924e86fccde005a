/*
 * Stores a carrier's identity, display text, fees, flags and nested delivery services as nullable
 * properties that LoganSquare maps to the snake_case keys given in the @JsonField annotations.
 * writeToParcel and the Parcel constructor carry the same properties through an Android Parcel in
 * one fixed order, and CREATOR is the entry point Android uses to rebuild instances. equals,
 * hashCode and toString each cover every property, so two carriers are equal only when all values
 * match, including the delivery service list.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Carrier(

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

    @JvmField
    @JsonField(name = ["is_required"])
    var is_required: Boolean? = false,

    @JvmField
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
    var sortWage: Long? = 0,

    @JsonField(name = ["date_delivery_note"])
    var dateDelivery: String? = "",

    @JsonField(name = ["delivery_fee_cod_note"])
    var deliveryFeeCodNote: String? = "",

    @JsonField(name = ["delivery_fee_online_note"])
    var deliveryFeeOnlineNote: String? = "",

    @JvmField
    @JsonField(name = ["is_shop_in_event"])
    var isShopEvent: Int? = 0,

    @JsonField(name = ["delivery_services"])
    var deliveryServices: List<DeliveryService>? = arrayListOf(),

    @JsonField(name = ["final_price"])
    var finalPrice: Long? = 0,

    @JsonField(name = ["delivery_fee_discount"])
    var deliveryFeeDiscount: Long? = 0
) : Parcelable {

    // Reads values back in exactly the order writeToParcel wrote them and passes them by position
    // to the primary constructor. Adding, removing or reordering a property therefore means
    // changing both places; otherwise every later value lands in the wrong slot. readValue
    // restores a written null as null, and createTypedArrayList returns null for a list written as
    // null, so nulls survive a parcel round trip, unlike JSON.
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Float::class.java.classLoader) as Float?,
            parcel.readValue(Float::class.java.classLoader) as Float?,
            parcel.readValue(Float::class.java.classLoader) as Float?,
            parcel.readValue(Float::class.java.classLoader) as Float?,
            parcel.readValue(Float::class.java.classLoader) as Float?,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.createTypedArrayList(DeliveryService.CREATOR),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Long::class.java.classLoader) as Long?) {
    }

    // writeValue stores a type tag before each boxed number or Boolean. That tag is what lets the
    // constructor tell a null apart from 0 or false.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(carrierId)
        parcel.writeString(carrierCode)
        parcel.writeString(carrierName)
        parcel.writeString(carrierLogoUrl)
        parcel.writeString(carrierPriceBoardUrl)
        parcel.writeString(carrierAbout)
        parcel.writeValue(is_required)
        parcel.writeValue(is_active)
        parcel.writeValue(position)
        parcel.writeValue(price)
        parcel.writeValue(deliveryFee)
        parcel.writeValue(codFee)
        parcel.writeValue(originalFee)
        parcel.writeValue(subFee)
        parcel.writeValue(sortWage)
        parcel.writeString(dateDelivery)
        parcel.writeString(deliveryFeeCodNote)
        parcel.writeString(deliveryFeeOnlineNote)
        parcel.writeValue(isShopEvent)
        // Each non-null element is written through DeliveryService's own writeToParcel and is read
        // back through DeliveryService.CREATOR in the constructor.
        parcel.writeTypedList(deliveryServices)
        parcel.writeValue(finalPrice)
        parcel.writeValue(deliveryFeeDiscount)
    }

    // 0 declares that the parceled data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares property by property and stops at the first difference. deliveryServices uses List
    // equality, which compares size and then elements in order, so two carriers whose services
    // differ only in order are unequal. Any property added here must also go into hashCode.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Carrier) return false
        if (carrierId != other.carrierId) return false
        if (carrierCode != other.carrierCode) return false
        if (carrierName != other.carrierName) return false
        if (carrierLogoUrl != other.carrierLogoUrl) return false
        if (carrierPriceBoardUrl != other.carrierPriceBoardUrl) return false
        if (carrierAbout != other.carrierAbout) return false
        if (is_required != other.is_required) return false
        if (is_active != other.is_active) return false
        if (position != other.position) return false
        if (price != other.price) return false
        if (deliveryFee != other.deliveryFee) return false
        if (codFee != other.codFee) return false
        if (originalFee != other.originalFee) return false
        if (subFee != other.subFee) return false
        if (sortWage != other.sortWage) return false
        if (dateDelivery != other.dateDelivery) return false
        if (deliveryFeeCodNote != other.deliveryFeeCodNote) return false
        if (deliveryFeeOnlineNote != other.deliveryFeeOnlineNote) return false
        if (isShopEvent != other.isShopEvent) return false
        if (deliveryServices != other.deliveryServices) return false
        if (finalPrice != other.finalPrice) return false
        if (deliveryFeeDiscount != other.deliveryFeeDiscount) return false
        return true
    }

    // Folds each property's hash into the running result by multiplying by 31, and a null adds 0.
    // For example, a carrier with carrierId = 5 and every other property null hashes to 5
    // multiplied by 31 twenty-one times, with Int overflow wrapping around.
    override fun hashCode(): Int {
        var result = carrierId?.hashCode() ?: 0
        result = 31 * result + (carrierCode?.hashCode() ?: 0)
        result = 31 * result + (carrierName?.hashCode() ?: 0)
        result = 31 * result + (carrierLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (carrierPriceBoardUrl?.hashCode() ?: 0)
        result = 31 * result + (carrierAbout?.hashCode() ?: 0)
        result = 31 * result + (is_required?.hashCode() ?: 0)
        result = 31 * result + (is_active?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (deliveryFee?.hashCode() ?: 0)
        result = 31 * result + (codFee?.hashCode() ?: 0)
        result = 31 * result + (originalFee?.hashCode() ?: 0)
        result = 31 * result + (subFee?.hashCode() ?: 0)
        result = 31 * result + (sortWage?.hashCode() ?: 0)
        result = 31 * result + (dateDelivery?.hashCode() ?: 0)
        result = 31 * result + (deliveryFeeCodNote?.hashCode() ?: 0)
        result = 31 * result + (deliveryFeeOnlineNote?.hashCode() ?: 0)
        result = 31 * result + (isShopEvent?.hashCode() ?: 0)
        result = 31 * result + (deliveryServices?.hashCode() ?: 0)
        result = 31 * result + (finalPrice?.hashCode() ?: 0)
        result = 31 * result + (deliveryFeeDiscount?.hashCode() ?: 0)
        return result
    }

    // Names each property by its Kotlin name, not its JSON key; deliveryServices prints through
    // the list's own toString.
    override fun toString(): String {
        return "Carrier(carrierId=$carrierId, carrierCode=$carrierCode, carrierName=$carrierName, carrierLogoUrl=$carrierLogoUrl, carrierPriceBoardUrl=$carrierPriceBoardUrl, carrierAbout=$carrierAbout, is_required=$is_required, is_active=$is_active, position=$position, price=$price, deliveryFee=$deliveryFee, codFee=$codFee, originalFee=$originalFee, subFee=$subFee, sortWage=$sortWage, dateDelivery=$dateDelivery, deliveryFeeCodNote=$deliveryFeeCodNote, deliveryFeeOnlineNote=$deliveryFeeOnlineNote, isShopEvent=$isShopEvent, deliveryServices=$deliveryServices, finalPrice=$finalPrice, deliveryFeeDiscount=$deliveryFeeDiscount)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Carrier> {
            override fun createFromParcel(parcel: Parcel): Carrier {
                return Carrier(parcel)
            }

            // Only allocates the array; every slot starts as null.
            override fun newArray(size: Int): Array<Carrier?> {
                return arrayOfNulls(size)
            }
        }
    }

}
