/*
 * A status with a code, an error code taken from the key err_code, and a message. Absent fields
 * default to 0 or an empty string, not null.
 */
package com.garlano.authen.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class Status(
    @JsonField(name = ["code"])
    var code: Int? = 0,
    @JsonField(name = ["err_code"])
    var errorCode: Int? = 0,
    @JsonField(name = ["message"])
    var message: String? = ""
)
