/*
 * Builds the query map for a cart request and hands it to CartApi, whose result goes to the given
 * observer. buildQueryParams fills every key, replacing a null skip with 0 and null shop fields
 * with empty strings. loadCart sends an empty map when it is given null.
 */
package unnamed

import com.garlano.cart.domain.model.CartEntity

open class CartFetcher(private val cartRepository: CartApi) : UseCase<CartEntity>() {

    fun buildQueryParams(
        clientId: String,
        skip: Int?,
        shopId: String?,
        shopIds: String?,
        topStoreId: String?
    ): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        with(params) {
            put(QUERY_PARAM_NEXT_SKIP, skip ?: 0)
            put(
                QUERY_PARAM_SHOP_ID,
                shopId ?: ""
            )
            // clientId is the only required value and is stored as given.
            put("param:clientId", clientId)
            put(
                QUERY_PARAM_SHOP_IDS,
                shopIds ?: ""
            )
            put(
                "param:topStoreId",
                topStoreId ?: ""
            )
        }

        return params
    }
    fun loadCart(queryParams: Map<String, Any>?, sendoObserver: SendoObserver<CartEntity>) {
        cartRepository.getCart(queryParams ?: emptyMap(), sendoObserver)
    }


    companion object {
        const val QUERY_PARAM_NEXT_SKIP = "param:nextSkip"
        const val QUERY_PARAM_SHOP_ID = "param:shopId"
        const val QUERY_PARAM_SHOP_IDS = "param:shopIds"

    }
}
