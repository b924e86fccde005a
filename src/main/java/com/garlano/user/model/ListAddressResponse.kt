/*
 * Gson fills result from the "result" key, and when that key is absent the field keeps an empty
 * ResultListAddress.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ListAddressResponse {
    @SerializedName("result")
    var result: ResultListAddress? = ResultListAddress()
}
