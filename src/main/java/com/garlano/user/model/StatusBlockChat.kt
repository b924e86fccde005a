/*
 * Gson wrapper for a result object, which starts as an empty StatusBlockChatData.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.StatusBlockChatData

@Keep
class StatusBlockChat() {
    @SerializedName("result")
    var result: StatusBlockChatData = StatusBlockChatData()
}
