/*
 * Status result with a numeric code and a message, defaulting to 0 and an empty string.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyStatus(

    @field:JsonField(name = ["code"])
    var code: Int? = 0,

    @field:JsonField(name = ["message"])
    var message: String? = ""
)
