/*
 * Wraps a reply's result object, which defaults to an empty ResultTab.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class TabResponse {
    @SerializedName("result")
    val result: ResultTab = ResultTab()
}
