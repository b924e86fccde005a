/*
 * Gson response wrapping a FisData, which is an empty FisData when data is missing.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class FisDetailResponse {
    @SerializedName("data")
    val data = FisData()
}
