/*
 * Carries the outcome under the JSON keys "mesage", "is_success" and "error_code"; a new instance
 * starts with an empty message, false and 0.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CheckoutWebViewParamData(
    @JsonField(name = ["mesage"])
    var message: String? = "",
    @JsonField(name = ["is_success"])
    var success: Boolean? = false,
    @JsonField(name = ["error_code"])
    var errorCode: Int? = 0
) {
}
