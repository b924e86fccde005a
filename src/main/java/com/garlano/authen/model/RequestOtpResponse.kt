/*
 * Response holding a status and a result, each null until parsed and left out of serialized JSON
 * while null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.Result

@JsonObject
open class RequestOtpResponse(
    @field:JsonField(name = ["status"])
    var status: PostResponse? = null,

    @field:JsonField(name = ["result"])
    var result: Result? = null
)
