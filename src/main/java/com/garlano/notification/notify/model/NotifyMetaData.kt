/*
 * Paging and count metadata for a notification list, with nullable Int counters that default to 0
 * when the JSON omits them.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyMetaData(

    @field:JsonField(name = ["current_page"])
    var currentPage: Int? = 0,

    @field:JsonField(name = ["total_page"])
    var totalPage: Int? = 0,

    @field:JsonField(name = ["total_unseen"])
    var totalUnseen: Int? = 0,

    @field:JsonField(name = ["total_unread"])
    var totalUnread: Int? = 0
)
