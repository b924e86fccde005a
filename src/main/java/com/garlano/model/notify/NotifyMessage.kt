package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.u68
import java.util.ArrayList

/**
 * Same key and default rules as NotifyItem; note createdTime defaults to 0, not null, when the key
 * is absent.
 */
@JsonObject
data class NotifyMessage(
        @u68("message_id")
        @JsonField(name = ["message_id"])
        var messageId: String? = "",
        @u68("template_id")
        @JsonField(name = ["template_id"])
        var templateId: String? = "",
        @u68("is_read")
        @JsonField(name = ["is_read"])
        var read: Boolean? = false,
        @u68("created_at")
        @JsonField(name = ["created_at"])
        var createdTime: Long? = 0L,
        @u68("segment_id")
        @JsonField(name = ["segment_id"])
        var segmentId: String? = "",
        @u68("tags")
        @JsonField(name = ["tags"])
        var tags: MutableList<String> = mutableListOf(),
        @u68("data")
        @JsonField(name = ["data"])
        var data: NotifyItem? = NotifyItem(),
        @u68("title")
        @JsonField(name = ["title"])
        var title: String? = "",
        @u68("template_ids")
        @JsonField(name = ["template_ids"])
        var templateIds: ArrayList<String>? = arrayListOf()
)
