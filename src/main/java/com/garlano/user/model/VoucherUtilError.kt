/*
 * Maps an error body that carries a numeric status and a message.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Absent keys leave status at 0 and message empty.
 */
@JsonObject
data class VoucherUtilError(
    @JsonField(name = ["status"])
    var status: Int = 0,

    @JsonField(name = ["message"])
    var message: String = ""
)
