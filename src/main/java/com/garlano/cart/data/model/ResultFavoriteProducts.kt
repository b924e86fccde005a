/*
 * Wraps favorite-product data found under the JSON key data for Gson parsing.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResultFavoriteProducts(
    @SerializedName("data")
    var data: DataFavoriteProducts? = null
)
