/*
 * Wraps the PostResponse found under "status"; it is null until parsed, and the class is open to
 * subclassing.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class SendOtpCheckoutResponse(
    @JsonField(name = ["status"])
    var status: PostResponse? = null
)
