/*
 * Holds fourteen shipping values, thirteen strings and the Int regionId. LoganSquare binds them to
 * JSON keys through the @JsonField names, and the class is passed between Android components as a
 * Parcelable. The JSON mapper matches by key and ignores constructor order, but Parcel does not:
 * the secondary constructor reads the values by position in the same sequence that writeToParcel
 * writes them. That sequence follows the constructor parameters, not the alphabetical key order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderShippingInfo(
    @JsonField(name = ["city_name"])
    var cityName: String? = "",
    @JsonField(name = ["country_id"])
    var countryId: String? = "",
    @JsonField(name = ["user_id"])
    var userId: String? = "",
    @JsonField(name = ["district_name"])
    var districtName: String? = "",
    @JsonField(name = ["district_id"])
    var districtId: String? = "",
    @JsonField(name = ["email"])
    var email: String? = "",
    @JsonField(name = ["first_name"])
    var firstName: String? = "",
    @JsonField(name = ["last_name"])
    var lastName: String? = "",
    @JsonField(name = ["region_name"])
    var regionName: String? = "",
    @JsonField(name = ["region_id"])
    var regionId: Int? = 0,
    @JsonField(name = ["street"])
    var street: String? = "",
    @JsonField(name = ["telephone"])
    var telephone: String? = "",
    @JsonField(name = ["ward_name"])
    var wardName: String? = "",
    @JsonField(name = ["ward_id"])
    var wardId: String? = ""
) : Parcelable {
    /**
     * Adding, removing or reordering a property means changing this list and writeToParcel
     * together. Otherwise values shift into the wrong properties when read.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cityName)
        writeString(countryId)
        writeString(userId)
        writeString(districtName)
        writeString(districtId)
        writeString(email)
        writeString(firstName)
        writeString(lastName)
        writeString(regionName)
        // writeValue tags the Int with a type marker and writes null as a null marker, so a null
        // regionId survives. The constructor's readValue reads it back as Int?.
        writeValue(regionId)
        writeString(street)
        writeString(telephone)
        writeString(wardName)
        writeString(wardId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderShippingInfo> = object : Parcelable.Creator<OrderShippingInfo> {
            override fun createFromParcel(source: Parcel): OrderShippingInfo = OrderShippingInfo(source)
            override fun newArray(size: Int): Array<OrderShippingInfo?> = arrayOfNulls(size)
        }
    }
}
