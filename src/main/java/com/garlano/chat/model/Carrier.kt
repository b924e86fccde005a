/*
 * Holds one delivery carrier option with its fees, prices, notes, flags and a nested list of
 * DeliveryService entries. Annotations map each property to a snake_case JSON key that the
 * companion mapper reads and writes. It also implements Parcelable: writeToParcel writes the
 * properties in a fixed order and the Parcel constructor reads them back in exactly that order, so
 * the two must always change together. equals and hashCode cover every property, including the
 * nested list. The defaults are 0, empty strings, false and an empty list, but parsing or
 * unparceling can set any property to null.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter has a default, so a Carrier() with no arguments gets zero and empty values, and
 * parsing overwrites only the keys present in the JSON.
 */
@JsonObject
class Carrier(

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

    // Reads in exactly the order writeToParcel writes. If two reads of the same type were swapped,
    // the values would be swapped silently and nothing would fail. readValue returns null where
    // null was written, so the nullable numbers and booleans survive a round trip unchanged.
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

    // The order of the calls is the wire format; any change here must be repeated in the Parcel
    // constructor.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeValue stores a type tag with the value, so nulls and boxed Int, Boolean, Float
            // and Long values come back intact.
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
            // Each element is written through DeliveryService's own writeToParcel. A null list is
            // written as a marker that the reading side turns back into null.
            writeTypedList(deliveryServices)
            writeValue(finalPrice)
            writeValue(deliveryFeeDiscount)
        }
    }

    // Returns 0 because no file descriptors or other special objects are written.
    override fun describeContents() = 0

    // Compares every property in constructor order and returns false at the first difference.
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is Carrier) return false

        if(this.carrierId != other.carrierId) return false
        if(this.carrierCode != other.carrierCode) return false
        if(this.carrierName != other.carrierName) return false
        if(this.carrierLogoUrl != other.carrierLogoUrl) return false
        if(this.carrierPriceBoardUrl != other.carrierPriceBoardUrl) return false
        if(this.carrierAbout != other.carrierAbout) return false
        if(this.is_required != other.is_required) return false
        if(this.is_active != other.is_active) return false
        if(this.position != other.position) return false
        // Float values are compared with equals(), not numerically
        if(this.price as Any? != other.price) return false
        if(this.deliveryFee as Any? != other.deliveryFee) return false
        if(this.codFee as Any? != other.codFee) return false
        if(this.originalFee as Any? != other.originalFee) return false
        if(this.subFee as Any? != other.subFee) return false
        if(this.sortWage != other.sortWage) return false
        if(this.dateDelivery != other.dateDelivery) return false
        if(this.deliveryFeeCodNote != other.deliveryFeeCodNote) return false
        if(this.deliveryFeeOnlineNote != other.deliveryFeeOnlineNote) return false
        if(this.isShopEvent != other.isShopEvent) return false
        // List equality is element by element in order, so the same services in a different order
        // are not equal.
        if(this.deliveryServices != other.deliveryServices) return false
        if(this.finalPrice != other.finalPrice) return false
        if(this.deliveryFeeDiscount != other.deliveryFeeDiscount) return false
        return true
    }

    // Uses the same properties as equals, so equal carriers always have equal hashes. A null adds
    // 0 before the next multiply by 31, so a carrier with every property null hashes to 0.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (carrierId?.hashCode() ?: 0)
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

    // The nested list is shown through its own toString.
    override fun toString(): String {
        return "Carrier(carrierId=$carrierId, carrierCode=$carrierCode, carrierName=$carrierName, carrierLogoUrl=$carrierLogoUrl, carrierPriceBoardUrl=$carrierPriceBoardUrl," +
                " carrierAbout=$carrierAbout, is_required=$is_required, is_active=$is_active, position=$position, price=$price, deliveryFee=$deliveryFee," +
                " codFee=$codFee, originalFee=$originalFee, subFee=$subFee, sortWage=$sortWage, dateDelivery=$dateDelivery, deliveryFeeCodNote=$deliveryFeeCodNote," +
                " deliveryFeeOnlineNote=$deliveryFeeOnlineNote, isShopEvent=$isShopEvent, deliveryServices=$deliveryServices, finalPrice=$finalPrice, deliveryFeeDiscount=$deliveryFeeDiscount)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Carrier> = object : Parcelable.Creator<Carrier> {
            override fun createFromParcel(source: Parcel): Carrier = Carrier(source)
            // The array is filled with nulls, and Parcel stores each created element in it.
            override fun newArray(size: Int): Array<Carrier?> = arrayOfNulls(size)
        }
    }
}
