/*
 * Status block with code, errorCode read from JSON "err_code", and message, which default to 0, 0
 * and empty text when absent.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResponseStatus(
    @JsonField(name = ["code"])
    var code: Int? = 0,

    @JsonField(name = ["err_code"])
    var errorCode: Int? = 0,

    @JsonField(name = ["message"])
    var message: String? = ""
)
