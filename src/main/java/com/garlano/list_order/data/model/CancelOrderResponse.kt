/*
 * Gson response exposing only its status part as a StatusCancelOrder.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class CancelOrderResponse {
    @SerializedName("status")
    val status = StatusCancelOrder()
}
