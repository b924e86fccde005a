/*
 * Holds the cart contents read from JSON, made up of items, out-of-stock products and a total, and
 * offers a companion helper that resets the saved cart.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import unnamed.SharedPrefsManager

@JsonObject
class Cart(
    @JsonField(name = ["carts"])
    var data: List<CartItem>? = arrayListOf(),

    @JsonField(name = ["products_out_stock"])
    var productsOutStock: List<ProductDetail>? = arrayListOf(),

    @JsonField(name = ["total"])
    var total: Int? = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cart) return false

        if (data != other.data) return false
        if (productsOutStock != other.productsOutStock) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (productsOutStock?.hashCode() ?: 0)
        result = 31 * result + (total ?: 0)
        return result
    }

    override fun toString(): String {
        return "Cart(data=$data, productsOutStock=$productsOutStock, total=$total)"
    }

    companion object {
        /**
         * Saves the JSON of a fresh Cart, with empty lists and a total of 0, under CART and sets
         * CART_TOTAL to 0. Any exception in either step is caught and dropped, so the caller gets
         * no signal, and the first write may be done without the second.
         */
        fun clearCart() {
            val cart = Cart()
            try {
                SharedPrefsManager.getInstance().putString("CART", LoganSquare.serialize(cart))
                SharedPrefsManager.getInstance().putInt("CART_TOTAL", 0)

            } catch (e: Exception) {
            }
        }
    }
}
