package com.garlano.list_order.data.model

import androidx.annotation.Keep
import unnamed.SerializedName

@Keep
class RequestRebuy {
    @SerializedName("increment_id")
    var incrementID: String = ""

    @SerializedName("platform")
    var platform: String = ""
}
