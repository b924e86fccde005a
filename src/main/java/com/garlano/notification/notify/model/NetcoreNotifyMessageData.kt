/*
 * Holds one notification message as read from JSON. It has five strings that default to "", a
 * payload that defaults to an empty NetcoreNotifyMessageDataCustomPayload, and a non-nullable
 * button list that starts empty. NetcoreNotifyData.fromMessage turns it into the flattened form,
 * leaving out subTitle and the buttons.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class NetcoreNotifyMessageData(
    @JsonField(name = ["image"]) @SerializedName("image") var imageUrl: String? = "",
    @JsonField(name = ["deeplink"]) @SerializedName("deeplink") var deeplink: String? = "",
    @JsonField(name = ["title"]) @SerializedName("title") var title: String? = "",
    @JsonField(name = ["subtitle"]) @SerializedName("subtitle") var subTitle: String? = "",
    @JsonField(name = ["message"]) @SerializedName("message") var message: String? = "",
    @JsonField(name = ["customPayload"]) @SerializedName("customPayload") var customPayload: NetcoreNotifyMessageDataCustomPayload? = NetcoreNotifyMessageDataCustomPayload(),
    @JsonField(name = ["actionButton"]) @SerializedName("actionButton") var listActionButton: ArrayList<NetcoreNotifyMessageDataActionButton> = ArrayList()
)
