/*
 * Gson wrapper for the "address_list" array, starting as an empty mutable list.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DataListAddress {
    @SerializedName("address_list")
    var list: MutableList<AddressListEntity>? = mutableListOf()
}
