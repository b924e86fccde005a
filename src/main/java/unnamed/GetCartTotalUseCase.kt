/*
 * Fetches the cart total. buildParams puts the client id under PARAM_CLIENT_ID, and fetch passes
 * that map and a subscriber to the CartApi repository.
 */
package unnamed

import com.garlano.cart.domain.model.CartTotalEntity

class GetCartTotalUseCase constructor(private val cartRepository: CartApi) : UseCase<CartTotalEntity>() {

    companion object {
        const val PARAM_CLIENT_ID = "param:clientId"
    }

    fun buildParams(
        clientId: String,
        skip: Int? = 0,
        shopId: Int? = 0
    ): HashMap<String, @JvmSuppressWildcards Any> {
        return hashMapOf<String, Any>().apply {
            put(PARAM_CLIENT_ID, clientId)
        }
    }

    fun fetch(params: Map<String, Any>? ,observer: Subscriber<CartTotalEntity> ) {
        // A null params map is sent as an empty map.
        cartRepository.getCartTotal(params ?: emptyMap(), observer)
    }
}
