/*
 * Response model that pairs a list of NotifyMessage items with paging metadata; a new instance
 * starts with empty metadata and an empty list.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyMessageResult(

    @field:JsonField(name = ["metaData"])
    var metaData: NotifyMetaData? = NotifyMetaData(),

    @field:JsonField(name = ["data"])
    var data: List<NotifyMessage>? = ArrayList<NotifyMessage>()
)
