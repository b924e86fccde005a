package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Meta block of the login-devices list: the server's clock (seconds), which the device screen's
 * session countdowns are measured against.
 */
@JsonObject
data class MetaDataLoginDevices(
    @field:JsonField(name = ["server_time"])
    var serverTime: Long? = null
)
