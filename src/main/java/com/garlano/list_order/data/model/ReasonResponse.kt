/*
 * Outer Gson wrapper; its result holds a ResultReason whose data list starts empty.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ReasonResponse {
    @SerializedName("result")
    var result: ResultReason = ResultReason()
}
