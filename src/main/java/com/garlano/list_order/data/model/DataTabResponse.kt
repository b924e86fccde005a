/*
 * Gson page of OrderApi entries with the cursor string returned alongside, both empty by default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class DataTabResponse {
    @SerializedName("cursor")
    val cursor: String = ""

    @SerializedName("order_list")
    val orderList: List<OrderApi> = arrayListOf()
}
