/*
 * Same Gson address shape as AddAddressShippingInfor plus address_id and country_id; the non-null
 * defaults mean an untouched field is sent as 0 or an empty string.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AddAddressShippingInforUpdate {

    /**
     * country_id is a String while every other id here is an Int, so it is sent as text.
     */
    @SerializedName("country_id")
    var country_id: String? = ""

    @SerializedName("address_id")
    var address_id: Int? = 0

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
