package com.garlano.list_order.data.model

import unnamed.SerializedName

/**
 * Cancel response. The status field starts as an empty object rather than null.
 */
class CancelOrderResponse {
    @SerializedName("status")
    val status = StatusCancelOrder()
}
