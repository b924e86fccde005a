package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as u68

/**
 * One inbox entry. Tags is the only non-nullable property; templateIds may become null when its
 * key is not an array.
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
    var createdTime: Long? = 0,
    @u68("segment_id")
    @JsonField(name = ["segment_id"])
    var segmentId: String? = "",
    @u68("tags")
    @JsonField(name = ["tags"])
    var tags: MutableList<String> = mutableListOf(),
    @u68("data")
    @JsonField(name = ["data"])
    var data: NotifyItem? = NotifyItem(),
    @JsonField(name = ["title"])
    @u68("title")
    var title: String? = "",
    @u68("template_ids")
    @JsonField(name = ["template_ids"])
    var templateIds: ArrayList<String>? = arrayListOf()
) {
    /**
     * Hand-written listing of all nine properties, so it must track any change to the constructor.
     */
    override fun toString(): String {
        return "NotifyMessage(messageId=$messageId, templateId=$templateId, read=$read, createdTime=$createdTime, segmentId=$segmentId, tags=$tags, data=$data, title=$title, templateIds=$templateIds)"
    }
}
