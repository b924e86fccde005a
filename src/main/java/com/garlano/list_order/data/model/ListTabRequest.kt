/*
 * Gson body holding a limit and a tab_id, which default to 0 and an empty string.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ListTabRequest {
    @SerializedName("limit")
    var limit: Int = 0

    @SerializedName("tab_id")
    var tabId: String = ""
}
