/*
 * Describes one notification message: its ids, read flag, creation time, tags, template ids and a
 * nested NotifyItem holding the display content. Each property carries the same key for Gson and
 * LoganSquare. The defaults are "" for strings, false for read, 0 for createdTime, an empty list
 * for both lists and a new NotifyItem for data.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * tags is the only non-nullable property, which is why its mapper never assigns null to it.
 */
@JsonObject
data class NotifyMessage(
    @SerializedName("message_id")
    @JsonField(name = ["message_id"])
    var messageId: String? = "",
    @SerializedName("template_id")
    @JsonField(name = ["template_id"])
    var templateId: String? = "",
    @SerializedName("is_read")
    @JsonField(name = ["is_read"])
    var read: Boolean? = false,
    @SerializedName("created_at")
    @JsonField(name = ["created_at"])
    var createdTime: Long? = 0,
    @SerializedName("segment_id")
    @JsonField(name = ["segment_id"])
    var segmentId: String? = "",
    @SerializedName("tags")
    @JsonField(name = ["tags"])
    var tags: MutableList<String> = mutableListOf(),
    @SerializedName("data")
    @JsonField(name = ["data"])
    var data: NotifyItem? = NotifyItem(),
    @JsonField(name = ["title"])
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("template_ids")
    @JsonField(name = ["template_ids"])
    var templateIds: ArrayList<String>? = arrayListOf()
) {
    /**
     * The nested data prints through NotifyItem's own toString.
     */
    override fun toString(): String {
        return "NotifyMessage(messageId=$messageId, templateId=$templateId, read=$read, createdTime=$createdTime, segmentId=$segmentId, tags=$tags, data=$data, title=$title, templateIds=$templateIds)"
    }
}
