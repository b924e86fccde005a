/*
 * Wraps one response as a result and a status, each defaulting to a fresh instance. Only
 * LoganSquare keys are declared.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyMessageRespone(
    @JsonField(name = ["result"])
    var result: NotifyMessageResult? = NotifyMessageResult(),

    @JsonField(name = ["status"])
    var status: NotifyStatus? = NotifyStatus()
) {
    override fun toString(): String {
        return "NotifyMessageRespone(result=$result, status=$status)"
    }
}
