package com.garlano.user.model

import androidx.annotation.Keep
import unnamed.SerializedName

@Keep
class DataListAddress {
    /**
     * Starts as an empty mutable list rather than null.
     */
    @SerializedName("address_list")
    var list: MutableList<AddressListEntity>? = mutableListOf()
}
