package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The result part of the login and OTP responses: its data carries the login token, the OTP
 * target (sendTo), the session token and the phone check.
 */
@JsonObject
data class Result(
    @JsonField(name = ["data"])
    var data: Data? = null,
    @JsonField(name = ["metaData"])
    var metaData: MetaData? = null
)
