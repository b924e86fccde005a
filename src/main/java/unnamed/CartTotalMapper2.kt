/*
 * Converts a cart total domain entity into its view model by copying the total and the hash
 * unchanged.
 */
package unnamed

import com.garlano.cart.domain.model.CartTotalEntity

import javax.inject.Inject

internal class CartTotalMapper2 @Inject constructor(): Mapper2<CartTotalEntity, CartTotalView>() {

    override fun map(from: CartTotalEntity): CartTotalView {
        return CartTotalView(from.cartTotal,from.hash)
    }

}
