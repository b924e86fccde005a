package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Several non-null String fields default to empty, and the mapper gives them "" for a JSON null
 * or a non-scalar value.
 */
@JsonObject
data class LoginDevice(
    @field: JsonField(name = ["id"])
    var deviceID: String? = null,

    @field: JsonField(name = ["device_model"])
    var deviceModel: String? = null,

    @field: JsonField(name = ["device_name"])
    var deviceName: String = "",

    @field: JsonField(name = ["location"])
    var location: String = "",

    @field: JsonField(name = ["app_version"])
    var appVersion: String = "",

    @field: JsonField(name = ["last_login_at"])
    var lastLoginAt: Long? = null,

    @field: JsonField(name = ["last_login_str"])
    var lastLoginStr: String = "",

    @field: JsonField(name = ["platform"])
    var platform: String? = null,

    @field: JsonField(name = ["platform_icon_url"])
    var platformIconUrl: String? = null,

    @field: JsonField(name = ["is_trust_device"])
    var isTrustDevice: Boolean? = false,

    @field: JsonField(name = ["is_current_device"])
    var isCurrentDevice: Boolean? = false
)
