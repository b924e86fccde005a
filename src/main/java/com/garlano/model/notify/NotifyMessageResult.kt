/*
 * Both fields start non-null, so a key absent from the JSON leaves an empty list or zeroed
 * metadata.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyMessageResult(
    @JsonField(name = ["metaData"])
    var metaData: NotifyMetaData? = NotifyMetaData(),
    @JsonField(name = ["data"])
    var data: MutableList<NotifyMessage>? = mutableListOf()
)
