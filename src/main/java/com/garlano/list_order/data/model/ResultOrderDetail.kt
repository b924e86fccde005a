/*
 * Middle Gson layer under OrderDetailResponse; its data defaults to a new DataOrderDetail1.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ResultOrderDetail {
    @SerializedName("data")
    var data: DataOrderDetail1 = DataOrderDetail1()
}
