/*
 * Top-level response of result and status, each null unless present in the JSON. @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class LoginDevicesRes(
    @field:JsonField(name = ["result"])
    var result: LoginDevicesResult? = null,

    @field:JsonField(name = ["status"])
    var status: LoginDevicesStatus? = null
)
