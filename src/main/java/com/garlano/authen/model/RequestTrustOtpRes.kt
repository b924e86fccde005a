/*
 * Response holding a result and a status, both null until parsed; @Keep asks the Android shrinker
 * to retain this class.
 */
package com.garlano.authen.model

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
@Keep
open class RequestTrustOtpRes(
    @JsonField(name = ["result"])
    var result: ResultDataRequestTrustOtp? = null,
    @JsonField(name = ["status"])
    var status: StatusRequestTrustOtp? = null
)
