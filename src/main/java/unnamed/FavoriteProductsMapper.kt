package unnamed

import com.garlano.cart.data.api.FavoriteProductsResponse
import com.garlano.cart.domain.model.FavoriteProductsEntity
import javax.inject.Inject

/**
 * Turns the favorite-products response into its domain entity; result and status carry over as
 * they are.
 */
class FavoriteProductsMapper @Inject constructor() : Mapper2<FavoriteProductsResponse, FavoriteProductsEntity>() {
    override fun map(from: FavoriteProductsResponse): FavoriteProductsEntity {
        return FavoriteProductsEntity(result = from.result, status = from.status)
    }
}
