/*
 * Holds one shipping address for Gson, which maps each property to the snake_case key in its
 * @SerializedName.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AddAddressShippingInfor {

    /**
     * is_default is sent as an Int, and the Kotlin property is named default instead.
     */
    @SerializedName("is_default")
    var default: Int? = 0

    @SerializedName("city_id")
    var city_id: Int? = 0

    @SerializedName("ward_id")
    var ward_id: Int? = 0

    @SerializedName("district_id")
    var district_id: Int? = 0

    @SerializedName("full_name")
    var full_name: String? = ""

    @SerializedName("street")
    var street: String? = ""


    @SerializedName("phone")
    var phone: String? = ""

    @SerializedName("latitude")
    var latitude: Double? = 0.0

    @SerializedName("longitude")
    var longitude: Double? = 0.0

}
