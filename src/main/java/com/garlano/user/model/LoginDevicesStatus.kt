/*
 * Response status holding code, err_code and message, which default to 0, 0 and the empty string
 * when their keys are absent.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LoginDevicesStatus(
    @field:JsonField(name = ["code"])
    var code: Int? = 0,

    @field:JsonField(name = ["err_code"])
    var errorCode: Int? = 0,

    @field:JsonField(name = ["message"])
    var message: String? = ""
)
