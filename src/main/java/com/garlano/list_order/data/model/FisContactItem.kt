/*
 * Gson contact entry with a title, phone number, email and zalo_url, all nullable.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class FisContactItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("zalo_url")
    val zaloUrl: String? = null,
    @SerializedName("phone_description")
    val phoneDescription: String = ""

)
