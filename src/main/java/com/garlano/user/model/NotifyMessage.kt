/*
 * Notification message as it arrives in JSON: identifiers, read flag, creation time, title,
 * template ids and a nested NotifyItem payload.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Defaults are evaluated at each construction, so every NotifyMessage gets its own NotifyItem and
 * ArrayList. The mapper starts from these defaults, so a message without data or template_ids
 * keeps a non-null empty value.
 */
@JsonObject
data class NotifyMessage(
        // id của notify
        @JsonField(name = ["message_id"])
        var messageId: String? = "",// segment id của notify
        @JsonField(name = ["segment_id"])
        var segmentId: String? = "",// template id
        @JsonField(name = ["template_id"])
        var templateId: String? = "",// data gồm title, url, content..
        @JsonField(name = ["data"])
        var data: NotifyItem? = NotifyItem(),// notify đã đọc
        @JsonField(name = ["is_read"])
        var read: Boolean? = false,
        // thời gian đã tạo
        @JsonField(name = ["created_at"])
        var createdTime: Long? = 0,
        @JsonField(name = ["title"])
        var title: String? = "",@JsonField(name = ["template_ids"])
        var templateIds: ArrayList<String>? = ArrayList()
) {
	override fun toString(): String {
		return "NotifyMessage(messageId=$messageId, segmentId=$segmentId, templateId=$templateId, data=$data, read=$read, createdTime=$createdTime, title=$title, templateIds=$templateIds)"
	}
}
