/*
 * Top-level response for a brand home request: a status code, a message and an optional BrandData
 * payload.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BrandHomeResponse(
        @JsonField
        var status: Int = -1,
        @JsonField
        var message: String = "",
        @JsonField
        var data: BrandData? = null
)
