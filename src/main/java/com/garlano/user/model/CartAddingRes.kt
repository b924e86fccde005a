/*
 * Wraps a numeric error code read from JSON key "error", a message and a nested CartAddingData.
 * Each of these starts with a non-null default.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartAddingRes (
    @JsonField(name = ["error"]) var errorCode: Int? = 0,
    @JsonField(name = ["message"]) var message: String? = "",
    @JsonField(name = ["data"]) var data: CartAddingData? = CartAddingData()
)
