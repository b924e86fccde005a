/*
 * Gson layer exposing a read-only List of DataTabApi; Gson replaces the empty default with the
 * list it parses.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ResultTab {
    @SerializedName("data")
    var data: List<DataTabApi> = mutableListOf()
}
