/*
 * Top-level response; "data" has a non-null type and defaults to an empty FisData.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FisInfoResponse(
        @JsonField(name = ["data"]) var data: FisData = FisData()
)
