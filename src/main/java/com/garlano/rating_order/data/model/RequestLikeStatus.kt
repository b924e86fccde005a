/*
 * Gson model with a single integer "status" field, defaulting to 0.
 */
package com.garlano.rating_order.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RequestLikeStatus {

    @SerializedName("status")
    var status: Int = 0

}
