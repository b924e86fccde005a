/*
 * Outer Gson wrapper whose result, a ResultOrderDetail, is created by default so a missing key
 * never leaves it null.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class OrderDetailResponse {
    @SerializedName("result")
    var result: ResultOrderDetail = ResultOrderDetail()
}
