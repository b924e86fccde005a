/*
 * Carries the token string from a response's data object; it defaults to an empty string.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EvrevexResData(
        @JsonField(name = ["token"])
        var evrevexToken: String? = ""
)
