/*
 * Holds six nullable fields that default to zero or to empty strings.
 */
package com.garlano.model

data class CartUpdate(
        var type: Int? = 0,
        var quantity: Int? = 0,
        var productId: Int? = 0,
        var shopId: Int? = 0,
        var value: String? = "",
        var option: String? = ""
) {

    companion object
}
