/*
 * Gson list of ItemComboDiscount entries attached to a cart item, empty by default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ComboDiscount {
    @SerializedName("items")
    val items: MutableList<ItemComboDiscount> = arrayListOf()
}
