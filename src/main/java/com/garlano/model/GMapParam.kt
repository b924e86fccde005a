/*
 * Carries one address string, read from and written to the JSON key full_addess.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class GMapParam(
        @JsonField(name = ["full_addess"])
        var fullAddress: String? = null
    )
