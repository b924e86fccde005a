/*
 * Response envelope pairing a result with a status; both default to fresh instances, which are
 * kept when the JSON omits them.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyMessageRespone(
        @JsonField(name = ["result"])
        var result: NotifyMessageResult? = NotifyMessageResult(),
        @JsonField(name = ["status"])
        var status: NotifyStatus? = NotifyStatus()
)
