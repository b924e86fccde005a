/*
 * Forwards a cart-total recalculation to the repository, delivering results to the given
 * subscriber and substituting an empty map when params is null.
 */
package unnamed

import com.garlano.cart.domain.model.CartTotalEntity

open class CartTotalUseCase2(
    private val cartRepository: CartApi
) : UseCase<CartTotalEntity>() {

    fun execute(params: Map<String, Any>?, observer: Subscriber<CartTotalEntity>) {
        cartRepository.recalculateCartTotal(params ?: emptyMap(), observer)
    }
}
