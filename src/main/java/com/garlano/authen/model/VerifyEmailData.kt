/*
 * Carries the email, email_verified and message values. A key missing from the JSON leaves the
 * constructor default, which is false for emailVerified.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class VerifyEmailData(

    @JsonField(name = ["email"])
    var email: String? = null,

    @JsonField(name = ["email_verified"])
    var emailVerified: Boolean? = false,

    @JsonField(name = ["message"])
    var message: String? = null

)
