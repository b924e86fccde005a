/*
 * Gson wrapper holding a data StatusBlockChatData, left null when that key is absent.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.StatusBlockChatData

@Keep
class StatusBlockChatStatus() {
    @SerializedName("data")
    var data: StatusBlockChatData? = null
}
