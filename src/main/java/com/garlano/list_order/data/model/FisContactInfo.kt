/*
 * Gson wrapper for a nullable list of FisContactItem contacts.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class FisContactInfo(
    @SerializedName("contacts")
    val contacts: List<FisContactItem>? = null
)
