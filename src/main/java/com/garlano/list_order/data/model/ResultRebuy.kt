/*
 * Middle Gson layer under RebuyResponse; its data defaults to a new DataReBuy.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ResultRebuy {
    @SerializedName("data")
    var data: DataReBuy = DataReBuy()
}
