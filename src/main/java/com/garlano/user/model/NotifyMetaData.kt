/*
 * Paging counts for notifications. Each defaults to 0, so a key missing from the JSON reads as 0,
 * while an explicit JSON null gives null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyMetaData(
        @JsonField(name = ["current_page"])
        var currentPage: Int? = 0,

        @JsonField(name = ["total_page"])
        var totalPage: Int? = 0,

        @JsonField(name = ["total_unseen"])
        var totalUnseen: Int? = 0
)
