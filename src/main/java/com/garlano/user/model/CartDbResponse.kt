/*
 * Gson fills listCart from the JSON "carts" array and leaves its elements untyped.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CartDbResponse {
    @SerializedName("carts")
    var listCart: List<Any> = arrayListOf()
}
