/*
 * Outer Gson wrapper whose result, a ResultTabResponse, is created by default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ListTabResponse {
    @SerializedName("result")
    var result: ResultTabResponse = ResultTabResponse()
}
