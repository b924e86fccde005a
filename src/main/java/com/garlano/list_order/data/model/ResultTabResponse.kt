/*
 * Middle Gson layer under ListTabResponse; its data defaults to a new DataTabResponse.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ResultTabResponse {
    @SerializedName("data")
    var data: DataTabResponse = DataTabResponse()
}
