/*
 * JSON body made of an increment_id and a platform. @Keep stops shrinking from removing or
 * renaming the class.
 */
package com.garlano.list_order.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RequestRebuy {
    @SerializedName("increment_id")
    var incrementID: String = ""

    @SerializedName("platform")
    var platform: String = ""
}
