/*
 * Holds a response's numeric status and message; they default to 0 and an empty string, and either
 * can become null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EvrevexResError(
        @JsonField(name = ["status"])
        var status: Int? = 0,
        @JsonField(name = ["message"])
        var message: String? = ""
)
