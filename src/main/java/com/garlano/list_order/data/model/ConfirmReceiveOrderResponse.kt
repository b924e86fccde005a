/*
 * LoganSquare model for the confirm-receive reply, where @JvmField exposes plain public fields and
 * each field starts at an empty, false or zero default.
 */
package com.garlano.list_order.data.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ConfirmReceiveOrderResponse(
    @JsonField(name = ["data"])
    @JvmField
    var data: String? = "",

    @JsonField(name = ["isretry"])
    @JvmField
    var retry: Boolean? = false,

    @JsonField(name = ["message"])
    @JvmField
    var message: String? = "",

    @JsonField(name = ["status"])
    @JvmField
    var status: Int? = 0
)
