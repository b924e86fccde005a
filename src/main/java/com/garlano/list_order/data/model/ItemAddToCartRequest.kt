/*
 * Gson cart item sent inside AddToCartRequest.items.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ItemAddToCartRequest {
    @SerializedName("combo_discount")
    var comboDiscount: ComboDiscount? = null

    /**
     * This is a free-form option map that is handed to Gson as is.
     */
    @SerializedName("options")
    var options: Map<String, Any?>? = null

    @SerializedName("shop_id")
    var shopId: String? = ""

    @SerializedName("id")
    var id: String? = ""

    @SerializedName("qty")
    var qty: Int? = 0

    /**
     * This field has no SerializedName, so Gson writes it under its field name.
     */
    var extra: String = ""
}
