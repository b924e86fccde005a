/*
 * Gson model that holds the cart_total value read from JSON, exposed only through a getter.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CartTotal2 {
    @SerializedName("cart_total")
    private val cartTotal: Int? = 0

    fun getCartTotal(): Int? {
        return cartTotal
    }
}
