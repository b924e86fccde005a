/*
 * Response model with a nullable status and message. A key absent from the JSON keeps its default
 * of 0 or an empty string.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Suppress(
    "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport"
)
@JsonObject
data class SettingDeviceResponse(
    @JsonField(name = ["status"])
    var status: Int? = 0,

    @JsonField(name = ["message"])
    var message: String? = ""
)
