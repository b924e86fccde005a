/*
 * Wraps the login devices payload under the data key, and is null when absent.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LoginDevicesResult(
    @field:JsonField(name = ["data"])
    var data: LoginDevicesData? = null
)
