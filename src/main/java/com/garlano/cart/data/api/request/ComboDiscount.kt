/*
 * Gson-mapped holder for a nullable, mutable list of Item entries under "items".
 */
package com.garlano.cart.data.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ComboDiscount (
        @SerializedName("items")
        var items: MutableList<Item>? = ArrayList()
)
