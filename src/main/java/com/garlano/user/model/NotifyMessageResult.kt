/*
 * Holds one page of notification messages with its page metadata; both start non-null, but parsing
 * can set either to null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyMessageResult(
        @JsonField(name = ["metaData"])
        var metaData: NotifyMetaData? = NotifyMetaData(),

        @JsonField(name = ["data"])
        var data: MutableList<NotifyMessage>? = mutableListOf()
)
