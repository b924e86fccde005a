package unnamed

import com.garlano.cart.domain.model.FavoriteProductsEntity

/**
 * Adds the cart's products to the favorites through CartApi; the params map product hashes to
 * product ids.
 */
open class FavoriteProductsUseCase(private val cartRepository: CartApi) : UseCase<FavoriteProductsEntity>() {

    open fun execute(params: Map<String, Any>, observer: Subscriber<FavoriteProductsEntity>) {
        cartRepository.getFavoriteProducts(params, observer)
    }
}
