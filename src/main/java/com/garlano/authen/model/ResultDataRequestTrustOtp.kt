/*
 * A one-field wrapper around an optional DataRequestTrustOtp stored under the JSON key data.
 */
package com.garlano.authen.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class ResultDataRequestTrustOtp(
        @JsonField(name = ["data"])
        var data: DataRequestTrustOtp? = null
)
