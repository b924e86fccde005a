/*
 * Models a shipping address that travels as JSON through LoganSquare and between Android
 * components as a Parcelable. The JSON keys come from the JsonField annotations; isCheck and
 * isVisibility have none, so they never appear in JSON. writeToParcel and the Parcel constructor
 * must list the same values in the same order. isVisibility is in neither, so it comes back as
 * false. equals and hashCode cover every property, including the two flags, and toString returns
 * the JSON form.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every nullable property starts out non-null (0, the empty string or false), so null appears only
 * when JSON, a parcel or a caller supplies it.
 */
@JsonObject
class ShippingAddress(
        @JsonField(name = ["address_id"])
        var addressId: Int? = 0,

        @JsonField(name = ["address"])
        var address: String? = "",

        @JsonField(name = ["street"])
        var street: String? = "",

        @JvmField
        @JsonField(name = ["is_default"])
        var isDefault: Int? = 0,

        @JsonField(name = ["country_id"])
        var countryId: String? = "",

        @JsonField(name = ["company_name"])
        var companyName: String? = "",

        @JvmField
        @JsonField(name = ["city_id"])
        var cityId: Int? = 0,

        @JsonField(name = ["city_name"])
        var cityName: String? = "",

        @JsonField(name = ["district_id"])
        var districtId: Int? = 0,

        @JsonField(name = ["district_name"])
        var districtName: String? = "",

        @JsonField(name = ["ward_id"])
        var wardId: Int? = 0,

        @JsonField(name = ["ward_name"])
        var wardName: String? = "",

        @JsonField(name = ["phone"])
        var phone: String? = "",

        @JsonField(name = ["full_name"])
        var recipientName: String = "",
        var isCheck: Boolean? = false,

        @JsonField(name = ["message"])
        var message:String? = "",

        @JsonField(name = ["err_code"])
        var errCode:Int? = 0,

        @JsonField(name = ["latitude"])
        var latitude:Double = 0.0,

        @JsonField(name = ["longitude"])
        var longitude:Double = 0.0,
        var isVisibility:Boolean? = false

) : Parcelable {

    // Reads the parcel by position, in writeToParcel's order. readValue restores boxed Int and
    // Boolean values, including null, and String.valueOf turns the read name into the non-null
    // String that recipientName requires.
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            java.lang.String.valueOf(source.readString()),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readDouble(),
            source.readDouble()
    )

    /** The address row's checkbox shows while addresses are being picked (isVisibility). */
    val selectable: Boolean? get() = isVisibility

    /** Whether the address is picked (isCheck). */
    val selected: Boolean? get() = isCheck

    /** The recipient's full name. */
    val recipient: String get() = recipientName

    /** Returns the city id, replacing a missing or non-positive one with 1 first. */
    fun validCityId(): Int? {
        // For example, a cityId of null or -3 becomes 1, while 7 is returned unchanged. Because
        // this writes the property, calling it changes equals and hashCode results for an address
        // that had no valid city.
        if ((cityId ?: 0) <= 0) {
            cityId = 1
        }
        return cityId
    }

    // The Parcel constructor reads values in this order, so inserting or moving one shifts every
    // later read. writeValue keeps a null Int or Boolean, which writeInt could not.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(addressId)
        writeString(address)
        writeString(street)
        writeValue(isDefault)
        writeString(countryId)
        writeString(companyName)
        writeValue(cityId)
        writeString(cityName)
        writeValue(districtId)
        writeString(districtName)
        writeValue(wardId)
        writeString(wardName)
        writeString(phone)
        writeString(recipientName)
        writeValue(isCheck)
        writeString(message)
        writeValue(errCode)
        writeDouble(latitude)
        writeDouble(longitude)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents() = 0

    // Includes the flags isCheck and isVisibility, so the same address with the flag set and unset
    // compares unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingAddress) return false

        if (addressId != other.addressId) return false
        if (address != other.address) return false
        if (street != other.street) return false
        if (isDefault != other.isDefault) return false
        if (countryId != other.countryId) return false
        if (companyName != other.companyName) return false
        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (districtId != other.districtId) return false
        if (districtName != other.districtName) return false
        if (wardId != other.wardId) return false
        if (wardName != other.wardName) return false
        if (phone != other.phone) return false
        if (recipientName != other.recipientName) return false
        if (isCheck != other.isCheck) return false
        if (message != other.message) return false
        if (errCode != other.errCode) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (isVisibility != other.isVisibility) return false

        return true
    }

    // Folds the same 20 properties as equals with the multiplier 31, counting null as 0, so equal
    // addresses hash equally. Changing any property, including through validCityId, changes the
    // hash of an instance already stored in a hash set or map.
    override fun hashCode(): Int {
        var result = addressId?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (isDefault?.hashCode() ?: 0)
        result = 31 * result + (countryId?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (districtId?.hashCode() ?: 0)
        result = 31 * result + (districtName?.hashCode() ?: 0)
        result = 31 * result + (wardId?.hashCode() ?: 0)
        result = 31 * result + (wardName?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + recipientName.hashCode()
        result = 31 * result + (isCheck?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (errCode?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (isVisibility?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddress> = object : Parcelable.Creator<ShippingAddress> {

            override fun createFromParcel(source: Parcel): ShippingAddress {
                return ShippingAddress(source)
            }

            override fun newArray(size: Int): Array<ShippingAddress?> {
                return arrayOfNulls(size)
            }
        }

    }

    // LoganSquare serializes through ShippingAddress$$JsonObjectMapper, which calls validCityId,
    // so even toString can set cityId to 1. A serialization exception yields an empty string
    // instead of propagating.
    override fun toString(): String {
        return try {
            LoganSquare.serialize(this)
        } catch (e : Exception){
            ""
        }
    }

}
