/*
 * Maps a domain favorite-products entity to the presentation model by carrying its result and
 * status over unchanged.
 */
package unnamed

import com.garlano.cart.data.model.ResultFavoriteProducts
import com.garlano.cart.data.model.Status
import com.garlano.cart.domain.model.FavoriteProductsEntity
import com.garlano.cart.presentation.model.FavoriteProducts
import javax.inject.Inject

class Analytics @Inject constructor() : Mapper2<FavoriteProductsEntity, FavoriteProducts>() {
    override fun map(from: FavoriteProductsEntity): FavoriteProducts {
        val status: Status? = from.status
        val resultFavoriteProducts: ResultFavoriteProducts? = from.result
        // Both values may be null and are passed on as they are, with no defaults filled in.
        return FavoriteProducts(resultFavoriteProducts, status)
    }


}
