/*
 * Describes one order's shipping address and recipient. LoganSquare maps each annotated property
 * to its JSON key, and Parcelable lets the object be passed between Android components. fullName
 * and shortAddress build display text on each read from the current property values. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every string defaults to "" and regionId to 0, so a no-argument instance, such as one the JSON
 * mapper starts from, has no nulls.
 */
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
     * Built on each read. A null part becomes the text "null", so firstName "An" with lastName
     * null gives "An null".
     */
    val fullName: String
        get() = firstName + " " + lastName

    /**
     * Empty parts still leave their separators, so an empty street with city "X" and region "Y"
     * gives ", X, Y". Null parts print as "null".
     */
    val shortAddress: String
        get() = "$street, $cityName, $regionName"

    /**
     * Arguments are matched by position to the constructor parameters. The tenth slot is regionId,
     * read with readValue, and all the others are strings.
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

    /**
     * Keep this order identical to the parcel constructor's reads. Swapping two writes silently
     * swaps fields when the object is restored.
     */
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
        // writeValue stores a type tag, so a null regionId comes back as null rather than 0.
        writeValue(regionId)
        writeString(street)
        writeString(telephone)
        writeString(wardName)
        writeString(wardId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderShippingInfo> = object :
            Parcelable.Creator<OrderShippingInfo> {
            override fun createFromParcel(source: Parcel): OrderShippingInfo =
                OrderShippingInfo(source)

            override fun newArray(size: Int): Array<OrderShippingInfo?> = arrayOfNulls(size)
        }
    }
}
