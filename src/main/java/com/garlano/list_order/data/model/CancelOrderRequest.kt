/*
 * Gson body sending cancel_reason, which defaults to an empty string.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class CancelOrderRequest {
    @SerializedName("cancel_reason")
    var cancelReason: String? = ""
}
