/*
 * Defines the notification data classes, annotated for both LoganSquare (@JsonField, read by the
 * mapper classes) and Gson (@SerializedName) under the same snake_case keys. NetcoreNotify is one
 * message: an id, a numeric created_at, and a nested data object with display text, links and a
 * custom payload. PostNetcoreNotifyRequest wraps a list of messages. Every default is non-null, so
 * a freshly built instance serializes every key.
 */
package com.garlano.notification.notify.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class NetcoreNotify(
    @JsonField(name = ["tr_id"])
    @SerializedName("tr_id")
    var trId: String? = "",

    @JsonField(name = ["created_at"])
    @SerializedName("created_at")
    var createdAt: Long? = 0,

    @JsonField(name = ["data"])
    @SerializedName("data")
    var data:  NetcoreNotifyData? = NetcoreNotifyData()
) {
    companion object

    @Keep
    @JsonObject
    data class PostNetcoreNotifyRequest(
        @JsonField(name = ["data"])
        @SerializedName("data")
        var data: ArrayList<NetcoreNotify> = ArrayList()
    )

    /**
     * These are the display fields of one message. The mapper writes them in alphabetical key
     * order, not in declaration order.
     */
    @JsonObject
    data class NetcoreNotifyData(
        @JsonField(name = ["image_url"])
        @SerializedName("image_url")
        var imageUrl: String? = "",

        @JsonField(name = ["content_url"])
        @SerializedName("content_url")
        var contentUrl: String? = "",

        @JsonField(name = ["title"])
        @SerializedName("title")
        var title: String? = "",

        @JsonField(name = ["content"])
        @SerializedName("content")
        var content: String? = "",

        @JsonField(name = ["custom_payload"])
        @SerializedName("custom_payload")
        var customPayload: NetcoreNotifyMessageDataCustomPayload? = NetcoreNotifyMessageDataCustomPayload()
    )

    /**
     * Holds the extra string fields attached to a message. The mapper reads and writes only these
     * three keys and ignores any others.
     */
    @JsonObject
    data class NetcoreNotifyMessageDataCustomPayload(
        @JsonField(name = ["template_id"])
        @SerializedName("template_id")
        var templateId: String? = "",

        @JsonField(name = ["tag"])
        @SerializedName("tag")
        var tag: String? = "",

        @JsonField(name = ["key1"])
        @SerializedName("key1")
        var key1: String? = ""
    )
}
