/*
 * Holds the data payload of a checkout web view call. The defaults are an empty message, false
 * success and error code 0, and each may become null after parsing.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CheckoutWebViewParamData(
    @field:JsonField(name = ["message"])
    var message: String? = "",
    @field:JsonField(name = ["is_success"])
    var success: Boolean? = false,
    @field:JsonField(name = ["error_code"])
    var errorCode: Int? = 0
)
