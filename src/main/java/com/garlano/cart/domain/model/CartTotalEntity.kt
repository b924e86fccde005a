/*
 * Holds an integer cart total, defaulting to 0 rather than null, together with a hash string.
 */
package com.garlano.cart.domain.model

data class CartTotalEntity(
    var cartTotal: Int? = 0,
    var hash: String? = null
)
