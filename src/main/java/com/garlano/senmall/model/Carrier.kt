/*
 * Holds one shipping carrier's details, fees and delivery services as nullable fields that JSON
 * maps and that can be passed through an Android Parcel. Every constructor parameter has a
 * default, so Carrier() builds a fully defaulted instance. The JSON mapper starts from that
 * instance and then overwrites fields by key. The Parcel constructor and writeToParcel must keep
 * the same field order, and both follow the primary constructor's parameter order. equals,
 * hashCode and toString each cover all 22 fields.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Carrier (

    @JvmField @JsonField(name = ["carrier_id"])
    var carrierId: Int? = 0,
    @JvmField @JsonField(name = ["carrier_code"])
    var carrierCode: String? = "",
    @JvmField @JsonField(name = ["carrier_name"])
    var carrierName: String? = "",
    @JvmField @JsonField(name = ["carrier_logo_url"])
    var carrierLogoUrl: String? = "",
    @JvmField @JsonField(name = ["carrier_price_board_url"])
    var carrierPriceBoardUrl: String? = "",
    @JvmField @JsonField(name = ["carrier_about"])
    var carrierAbout: String? = "",
    @JvmField @JsonField(name = ["is_required"])
    var is_required: Boolean? = false,
    @JvmField @JsonField(name = ["is_active"])
    var is_active: Boolean? = false,
    @JvmField @JsonField(name = ["position"])
    var position: Int? = 0,
    @JvmField @JsonField(name = ["price"])
    var price: Float? = 0f,
    @JvmField @JsonField(name = ["delivery_fee"])
    var deliveryFee: Float? = 0f,
    @JvmField @JsonField(name = ["cod_fee"])
    var codFee: Float? = 0f,
    @JvmField @JsonField(name = ["original_fee"])
    var originalFee: Float? = 0f,
    @JvmField @JsonField(name = ["sub_fee"])
    var subFee: Float? = 0f,
    @JvmField @JsonField(name = ["sort_wage"])
    var sortWage: Long? = 0,
    @JvmField @JsonField(name = ["date_delivery_note"])
    var dateDelivery: String? = "",
    @JvmField @JsonField(name = ["delivery_fee_cod_note"])
    var deliveryFeeCodNote: String? = "",
    @JvmField @JsonField(name = ["delivery_fee_online_note"])
    var deliveryFeeOnlineNote: String? = "",
    @JvmField @JsonField(name = ["is_shop_in_event"])
    var isShopEvent: Int? = 0,
    @JvmField @JsonField(name = ["delivery_services"])
    var deliveryServices: List<DeliveryService>? = ArrayList(),
    @JvmField @JsonField(name = ["final_price"])
    var finalPrice: Long? = 0,
    @JvmField @JsonField(name = ["delivery_fee_discount"])
    var deliveryFeeDiscount: Long? = 0

    ) : Parcelable {
    // Reads values positionally in exactly the order writeToParcel writes them. Any change to one
    // side must be mirrored on the other, or every later field is read from the wrong slot.
    // readValue returns null for a written null, which keeps the nullable boxed fields null after
    // the round trip.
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

    // with(dest) makes the writes target the parcel. The block's value, from the last write, is
    // Unit, which matches the override's return type.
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
        // A null list is written so that createTypedArrayList reads it back as null. A non-null
        // list comes back as a new ArrayList of DeliveryService objects built by their CREATOR.
        writeTypedList(deliveryServices)
        writeValue(finalPrice)
        writeValue(deliveryFeeDiscount)
    }

    // Zero signals that no special objects such as file descriptors are contained in the parcel.
    override fun describeContents() = 0

    // Compares field by field and returns false at the first difference. Two carriers that differ
    // only in deliveryServices are equal only if the lists compare equal element by element.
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

    // Folds each field's hash with the 31-multiplier pattern, using 0 for null, so objects equal
    // under equals get equal hashes. For example, carrierId 7 gives result 7, which then becomes
    // 217 plus carrierCode's hash.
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

    // Prints every field, including the full deliveryServices list through that list's own
    // toString.
    override fun toString(): String {
        return "Carrier(carrierId=$carrierId, carrierCode=$carrierCode, carrierName=$carrierName, carrierLogoUrl=$carrierLogoUrl" +
                ", carrierPriceBoardUrl=$carrierPriceBoardUrl, carrierAbout=$carrierAbout, is_required=$is_required, is_active=$is_active" +
                ", position=$position, price=$price, deliveryFee=$deliveryFee, codFee=$codFee, originalFee=$originalFee" +
                ", subFee=$subFee, sortWage=$sortWage, dateDelivery=$dateDelivery, deliveryFeeCodNote=$deliveryFeeCodNote" +
                ", deliveryFeeOnlineNote=$deliveryFeeOnlineNote, isShopEvent=$isShopEvent, deliveryServices=$deliveryServices, finalPrice=$finalPrice" +
                ", deliveryFeeDiscount=$deliveryFeeDiscount)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Carrier> = object : Parcelable.Creator<Carrier> {
            override fun createFromParcel(source: Parcel): Carrier = Carrier(source)
            // Returns an array with every slot null. The framework fills the slots afterwards.
            override fun newArray(size: Int): Array<Carrier?> = arrayOfNulls(size)
        }
    }
}
