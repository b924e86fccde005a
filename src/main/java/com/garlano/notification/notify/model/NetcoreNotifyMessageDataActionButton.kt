/*
 * Holds one action button: actionDeeplink is stored in templateId and actionName in tag, and both
 * default to "" when the key is absent from the parsed JSON.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class NetcoreNotifyMessageDataActionButton(
    @JsonField(name = ["actionDeeplink"]) @SerializedName("actionDeeplink") var templateId: String? = "",
    @JsonField(name = ["actionName"]) @SerializedName("actionName") var tag: String? = ""
)
