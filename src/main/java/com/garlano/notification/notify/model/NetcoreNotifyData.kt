/*
 * Holds the flattened notification fields that its mapper reads and writes, and builds them from a
 * NetcoreNotifyMessageData. Each string defaults to "" and customPayload defaults to a new empty
 * payload, so a parse that lacks a key keeps these defaults rather than null.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class NetcoreNotifyData(
    @JsonField(name = ["image_url"])
    @SerializedName("image_url") var imageUrl: String? = "",
    @JsonField(name = ["content_url"])
    @SerializedName("content_url") var contentUrl: String? = "",
    @JsonField(name = ["title"])
    @SerializedName("title") var title: String? = "",
    @JsonField(name = ["content"])
    @SerializedName("content") var content: String? = "",
    @JsonField(name = ["custom_payload"]) @SerializedName("custom_payload") var customPayload: NetcoreNotifyMessageDataCustomPayload? = NetcoreNotifyMessageDataCustomPayload()
) {
    companion object {
        /**
         * Copies image, deeplink, title, message and payload across; subTitle and the action
         * buttons are not carried over. A null argument sets every property to null, replacing the
         * defaults.
         */
        fun fromMessage(data: NetcoreNotifyMessageData?): NetcoreNotifyData {
            val netcoreNotifyData = NetcoreNotifyData()
            netcoreNotifyData.imageUrl = data?.imageUrl
            netcoreNotifyData.contentUrl = data?.deeplink
            netcoreNotifyData.title = data?.title
            netcoreNotifyData.content = data?.message
            netcoreNotifyData.customPayload = data?.customPayload

            return netcoreNotifyData
        }
    }
}
