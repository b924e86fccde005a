/*
 * Middle Gson layer under ReasonResponse, holding a mutable list of DataReason that is empty by
 * default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ResultReason {

    @SerializedName("data")
    var data = mutableListOf<DataReason>()


}
