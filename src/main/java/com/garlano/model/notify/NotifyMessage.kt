/*
 * Describes one notification message: its identifiers, read flag, creation time, tags and
 * NotifyItem content. Each property is bound to the same JSON key for Gson and LoganSquare.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Defaults give an empty message: read false, createdTime 0, a fresh NotifyItem and empty lists.
 * tags is the only non-nullable property, so it can never be set to null.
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
        var createdTime: Long? = 0L,
        @SerializedName("segment_id")
        @JsonField(name = ["segment_id"])
        var segmentId: String? = "",
        @SerializedName("tags")
        @JsonField(name = ["tags"])
        var tags: MutableList<String> = mutableListOf(),
        @SerializedName("data")
        @JsonField(name = ["data"])
        var data: NotifyItem? = NotifyItem(),
        @SerializedName("title")
        @JsonField(name = ["title"])
        var title: String? = "",
        @SerializedName("template_ids")
        @JsonField(name = ["template_ids"])
        var templateIds: ArrayList<String>? = arrayListOf()
)
