/*
 * Carries a result code and message; either stays null when its key is missing.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Status(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("message")
    var message: String? = null
)
