/*
 * Pairs a result and a status, read and written by LoganSquare under the keys "result" and
 * "status".
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Both parts default to fresh empty objects, so they become null only when set that way or parsed
 * from a non-object value.
 */
@JsonObject
data class NotifyMessageRespone(
        @JsonField(name = ["result"])
        var result: NotifyMessageResult? = NotifyMessageResult(),
        @JsonField(name = ["status"])
        var status: NotifyStatus? = NotifyStatus()
)
