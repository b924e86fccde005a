/*
 * Holds a login response made of a Result and a Status, both nullable and null by default.
 */
package com.garlano.core.models

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class UserLoginV2(
    @JsonField(name = ["result"])
    var result: Result? = null,
    @JsonField(name = ["status"])
    var status: Status? = null
)
