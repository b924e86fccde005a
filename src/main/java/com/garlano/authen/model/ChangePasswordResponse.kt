package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Response of the change-password call: the status block the other user calls return, plus the
 * message the server sends with it.
 */
@JsonObject
open class ChangePasswordResponse(
    @field:JsonField(name = ["status"])
    var status: PostResponse? = null,

    @field:JsonField(name = ["message"])
    var message: String? = null
)
