/*
 * Maps a CartTotalInput to a CartTotalEntity, passing the cart total and its hash straight
 * through.
 */
package unnamed

import com.garlano.cart.domain.model.CartTotalEntity
import javax.inject.Inject

class CartTotalMapper @Inject constructor() : Mapper2<CartTotalInput, CartTotalEntity>() {

    override fun map(from: CartTotalInput): CartTotalEntity {
        return CartTotalEntity(from.cartTotal, from.hash)
    }
}
