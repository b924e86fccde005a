/*
 * Gson model holding an "error" string and an "address_id" string, both defaulting to empty.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DataAddNewAddress {
    @SerializedName("error")
    var error: String? = ""

    @SerializedName("address_id")
    var address_id: String? = ""
}
