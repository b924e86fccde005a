/*
 * Top-level notification response; a key missing from the JSON keeps its default of false, an
 * empty message or an empty list.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyResponse(
    @JsonField(name = ["error"])
    var error: Boolean? = false,
    @JsonField(name = ["message"])
    var message: String? = "",
    @JsonField(name = ["data"])
    var data: ArrayList<NotifyPagerItem>? = arrayListOf()
)
