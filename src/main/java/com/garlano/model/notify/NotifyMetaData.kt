/*
 * Paging counters for a notification list; an absent key keeps the default 0, while an explicit
 * JSON null sets null.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyMetaData(
    @JsonField(name = ["current_page"])
    var currentPage: Int? = 0,
    @JsonField(name = ["total_page"])
    var totalPage: Int? = 0,
    @JsonField(name = ["total_unseen"])
    var totalUnseen: Int? = 0,
    @JsonField(name = ["total_unread"])
    var totalUnread: Int? = 0,
)
