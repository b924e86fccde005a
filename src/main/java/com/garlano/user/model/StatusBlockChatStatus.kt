package com.garlano.user.model

import androidx.annotation.Keep
import unnamed.SerializedName
import unnamed.StatusBlockChatData

/**
 * Unlike StatusBlockChat, data defaults to null when the key is absent.
 */
@Keep
class StatusBlockChatStatus() {
    @SerializedName("data")
    var data: StatusBlockChatData? = null
}
