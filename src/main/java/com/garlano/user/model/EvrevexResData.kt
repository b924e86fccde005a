/*
 * Holds the "token" string of a reply, empty by default rather than null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EvrevexResData(
    @JsonField(name = ["token"]) var evrevexToken: String? = "",
)
