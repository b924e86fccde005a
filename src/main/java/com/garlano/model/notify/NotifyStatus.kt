/*
 * A status code and message, defaulting to 0 and an empty string when the JSON omits them.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyStatus(
    @JsonField(name = ["code"])
    var code: Int? = 0,
    @JsonField(name = ["message"])
    var message: String? = ""
)
