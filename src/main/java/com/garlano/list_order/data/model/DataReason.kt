/*
 * Gson id and value pair, with both fields empty strings when absent.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class DataReason {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("value")
    val value: String = ""
}
