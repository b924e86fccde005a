/*
 * Holds the cart response envelope: the Cart payload, a message and the numeric code read from the
 * "code" key.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartRes(
        @JsonField(name = ["data"])
        var data: Cart? = null,

        @JsonField(name = ["message"])
        var message: String? = "",

        @JsonField(name = ["code"])
        var error_code: Int? = 0
)
