/*
 * Holds a favorite-products result and its status, both nullable and null by default.
 */
package com.garlano.cart.presentation.model

import androidx.annotation.Keep
import com.garlano.cart.data.model.ResultFavoriteProducts
import com.garlano.cart.data.model.Status

@Keep
data class FavoriteProducts(
    var result: ResultFavoriteProducts? = null,
    var status: Status? = null
)
