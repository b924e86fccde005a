/*
 * Holds a recipient's contact and address fields. Gson sets them by reflection, so a key missing
 * from the reply leaves that field empty.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class shippingInfo {
    @SerializedName("full_name")
    val fullName: String = ""

    @SerializedName("telephone")
    val telephone: String = ""

    @SerializedName("email")
    val email: String = ""

    @SerializedName("address")
    val address: String = ""

    @SerializedName("address_type")
    val addressType: String = ""
}
