/*
 * Request model whose three fields all default to null, so serializing a fresh instance writes an
 * empty object.
 */
package com.garlano.authen.model

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class DataRequestTrustOtp (
    @field:JsonField(name = ["receive_otp"])
    var receiveOtp: Long? = null,
    @field:JsonField(name = ["login_token"])
    var loginToken: String? = null,
    @field:JsonField(name = ["send_to"])
    var sendTo: String? = null
)
