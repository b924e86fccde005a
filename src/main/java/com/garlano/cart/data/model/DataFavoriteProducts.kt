/*
 * Gson result of a favourites request: ids of affected products and a map of error strings, null
 * when absent.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataFavoriteProducts(
    @SerializedName("affected_products")
    var affectedProducts: List<Int>? = null,

    @SerializedName("errors")
    var errors: Map<String, String>? = null
)
