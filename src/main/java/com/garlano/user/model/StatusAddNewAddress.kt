/*
 * Gson status holder with string code, err_code and message, all empty by default.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class StatusAddNewAddress() {
    @SerializedName("code")
    var code = ""
    @SerializedName("err_code")
    var err_code = ""
    @SerializedName("message")
    var message = ""
}
