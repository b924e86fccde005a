/*
 * Gson model for a combo-discount entry: an id, a nullable quantity and an untyped options map.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ItemComboDiscount {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("qty")
    var qty: Int? = 0

    @SerializedName("options")
    var options: Map<String, Any?>? = null
}
