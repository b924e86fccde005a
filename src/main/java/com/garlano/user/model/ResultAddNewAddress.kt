/*
 * Wraps a single "data" object of type DataAddNewAddress for Gson, starting as a fresh instance.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ResultAddNewAddress {
    @SerializedName("data")
    var data = DataAddNewAddress()
}
