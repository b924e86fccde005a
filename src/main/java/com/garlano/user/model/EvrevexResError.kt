/*
 * Holds an error reply's numeric status and message, defaulting to 0 and an empty string.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EvrevexResError(
    @JsonField(name = ["status"]) var status: Int? = 0,
    @JsonField(name = ["message"]) var message: String? = "",
)
