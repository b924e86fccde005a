/*
 * Fetches cart totals through the repository, passing the current enabled flag, which
 * updateEnabled changes; a null map becomes empty.
 */
package unnamed

import com.garlano.cart.domain.model.CartTotalEntity

open class CartTotalUseCase(
	val cartRepository: CartApi
) : UseCase<CartTotalEntity>() {

	var enabled: Boolean = false

	open fun fetchCartTotal(map: Map<String, Any>?, observer: SendoObserver<CartTotalEntity>) {
		return cartRepository.updateCartTotal(enabled, map ?: emptyMap(), observer)
	}

	fun updateEnabled(bool: Boolean) {
		enabled = bool
	}
}
