/*
 * Cart total response: cartTotal maps to JSON "data" and error_code to "err_code"; message and
 * error_code default to "" and 0.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResCartTotal(
    @JsonField(name = ["data"])
    var cartTotal: CartTotal? = null,
    @JsonField(name = ["message"])
    var message: String? = "",
    @JsonField(name = ["err_code"])
    var error_code: Int? = 0
)
