/*
 * Holds a code and a message. Both default to null, so keys missing from the JSON stay null and
 * are not written back out.
 */
package com.garlano.authen.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class StatusRequestTrustOtp(
    @JsonField(name = ["code"])
    var code: Int? = null,
    @JsonField(name = ["message"])
    var message: String? = null
)
