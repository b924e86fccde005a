package unnamed

import com.garlano.cart.domain.model.VariantEntity

/**
 * Loads a product's variants through CartApi; the params carry the product id and its main product id
 * (0 when there is none).
 */
open class GetVariantUseCase(private val cartRepository: CartApi) : UseCase<VariantEntity>() {

    companion object {
        const val PARAM_PRODUCT_ID = "param:productId"
        const val PARAM_PRODUCT_MAIN_ID = "param:productMainId"
    }

    fun buildParams(productId: Int, productMainId: Int): Map<String, Any> =
        hashMapOf(PARAM_PRODUCT_ID to productId, PARAM_PRODUCT_MAIN_ID to productMainId)

    open fun execute(params: Map<String, Any>, observer: Subscriber<VariantEntity>) {
        cartRepository.getVariant(params, observer)
    }
}
