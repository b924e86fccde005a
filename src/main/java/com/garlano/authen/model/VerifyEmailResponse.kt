/*
 * Pairs a status object with a result object; each stays null when its key is absent or null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class VerifyEmailResponse(

    @JsonField(name = ["status"])
    var status: ResponseStatus? = null,

    @JsonField(name = ["result"])
    var result: VerifyEmailResult? = null

)
