/*
 * Request body carrying a list of notification entries under the JSON key data; @Keep keeps code
 * shrinking from removing or renaming it, and the list starts empty.
 */
package com.garlano.notification.notify.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
@JsonObject
data class PostNetcoreNotifyRequest(
    @SerializedName("data")
    @JsonField(name = ["data"])
    var data: ArrayList<NetcoreNotify> = arrayListOf()
)
