/*
 * Top-level notification response holding an error flag, a message and a list of pager items,
 * which default to false, an empty string and an empty list.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyResponse(

    @field:JsonField(name = ["error"])
    var error: Boolean? = false,

    @field:JsonField(name = ["message"])
    var message: String? = "",

    @field:JsonField(name = ["data"])
    var data: ArrayList<NotifyPagerItem>? = ArrayList()
)
