/*
 * Wraps one NetcoreNotifyMessageData under the key data, defaulting to an empty instance so a
 * message parsed without that key still has non-null data.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class NetcoreNotifyMessage(
    @JsonField(name = ["data"]) @SerializedName("data") var data: NetcoreNotifyMessageData? = NetcoreNotifyMessageData()
)
