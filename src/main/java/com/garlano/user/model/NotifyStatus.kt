/*
 * A status code and message pair that defaults to 0 and an empty string until parsing overwrites
 * them.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyStatus(
        @JsonField(name = ["code"])
        var code: Int? = 0,

        @JsonField(name = ["message"])
        var message: String? = ""
)
