/*
 * Stores the template_id, tag and key1 strings of a custom payload for both Gson and LoganSquare;
 * because every field has a default, the no-argument constructor that the mapper calls exists.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class NetcoreNotifyMessageDataCustomPayload(
    @SerializedName("template_id")
    @JsonField(name = ["template_id"])
    var templateId: String? = "",

    @SerializedName("tag")
    @JsonField(name = ["tag"])
    var tag: String? = "",

    @SerializedName("key1")
    @JsonField(name = ["key1"])
    var key1: String? = ""
)
