/*
 * Gson model of an order status label and style; the style defaults to 1, not 0.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class OrderStatus {
    @SerializedName("label")
    var label: String = ""

    @SerializedName("style")
    var style: Int? = 1
}
