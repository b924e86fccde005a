/*
 * Holds a JSON object with a text data payload, a retry flag read from "isretry", a message and a
 * numeric status; absent keys keep the defaults given here.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ConfirmingReceivedOrder(
        @JsonField(name = ["data"])
        var data: String? = "",
        @JsonField(name = ["isretry"])
        var retry: Boolean? = false,
        @JsonField(name = ["message"])
        var message: String? = "",
        @JsonField(name = ["status"])
        var status: Int? = 0
)
