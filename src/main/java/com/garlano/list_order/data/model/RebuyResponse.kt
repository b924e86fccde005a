/*
 * Outer Gson wrapper; its result defaults to a ResultRebuy holding a new DataReBuy.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class RebuyResponse {
    @SerializedName("result")
    var result: ResultRebuy = ResultRebuy()

}
