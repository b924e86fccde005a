/*
 * Gson base for cart replies, giving status code 0 and message "" when absent.
 */
package com.garlano.cart.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class BaseResponse {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""
}
