/*
 * Carries the fields of a new-address request that Gson writes under the snake_case keys given by
 * @SerializedName. These are customer and identity details, street, ward, district and city names
 * with their numeric ids, a country, a default flag, a type and a full address line. @Keep stops
 * shrinking tools from removing or renaming the class.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RequestCreateNewAddress {
    @SerializedName("customer_id")
    var customer_id: Long? = 0

    @SerializedName("fpt_id")
    var fpt_id: String? = ""

    @SerializedName("first_name")
    var first_name: String? = ""

    @SerializedName("last_name")
    var last_name: String? = ""

    @SerializedName("email")
    var email: String? = ""

    @SerializedName("phone")
    var phone: String? = ""

    @SerializedName("street")
    var street: String? = ""

    @SerializedName("ward")
    var ward: String? = ""

    @SerializedName("ward_id")
    var ward_id: Int? = 0

    @SerializedName("district")
    var district: String? = ""

    @SerializedName("district_id")
    var district_id: Int? = 0

    @SerializedName("city")
    var city: String? = ""

    @SerializedName("city_id")
    var city_id: Int? = 0

    @SerializedName("country_id")
    var country_id: String? = ""

    @SerializedName("is_default")
    var is_default: Boolean? = false

    @SerializedName("type")
    var type: Int? = 0

    @SerializedName("full_address")
    var full_address: String? = ""
}
