/*
 * Gson tab entry with an id and value plus empty_image, empty_title and empty_content strings, all
 * empty by default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class DataTabApi {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("value")
    val value: String = ""

    @SerializedName("empty_image")
    val emptyImage: String = ""

    @SerializedName("empty_title")
    val emptyTitle: String = ""

    @SerializedName("empty_content")
    val emptyContent: String = ""
}
