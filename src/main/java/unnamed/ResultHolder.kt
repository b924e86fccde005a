/*
 * Gson model of a notification page: result holds groups in items, each group holds its messages
 * in notification_messages, and each message holds its data. Every field is nullable, so a key
 * missing from the JSON leaves that field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One page of the notification centre (RemoteNotifyService.getDataTab): result.items, groups of
 * messages under a group title; each message carries its template, read state, time and data.
 */
class ResultHolder {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("items")
        var items: List<Group>? = null
    }

    class Group {
        @SerializedName("group_title")
        var group_title: String? = null
        @SerializedName("notification_messages")
        var notification_messages: List<Message>? = null
    }

    class Message {
        @SerializedName("message_id")
        var messageId: String? = null
        @SerializedName("template_id")
        var templateId: String? = null
        /**
         * Null when the server leaves it out, which is not the same as false.
         */
        @SerializedName("is_read")
        var isRead: Boolean? = null
        @SerializedName("created_at")
        var createdAt: Long? = null
        @SerializedName("data")
        var data: MessageData? = null
    }

    class MessageData {
        @SerializedName("title")
        var title: String? = null
        @SerializedName("content")
        var content: String? = null
        @SerializedName("content_url")
        var content_url: String? = null
        @SerializedName("order_id")
        var orderId: String? = null
        @SerializedName("grand_total")
        var grand_total: Double? = null
        @SerializedName("status")
        var status: String? = null
        /**
         * The single image and the list are read independently; either, both or neither may be
         * present.
         */
        @SerializedName("image_url")
        var image_url: String? = null
        @SerializedName("image_urls")
        var image_urls: List<String>? = null
    }
}
