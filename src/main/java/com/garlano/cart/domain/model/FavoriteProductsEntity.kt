/*
 * Pairs a favorite-products result with its status, both null by default; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.garlano.cart.domain.model

import androidx.annotation.Keep
import com.garlano.cart.data.model.ResultFavoriteProducts
import com.garlano.cart.data.model.Status

@Keep
data class FavoriteProductsEntity(
    var result: ResultFavoriteProducts? = null,
    var status: Status? = null
)
