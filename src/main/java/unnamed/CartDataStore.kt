package unnamed

import com.garlano.cart.domain.model.CartEntity
import com.garlano.cart.domain.model.CartTotalEntity
import com.garlano.cart.domain.model.FavoriteProductsEntity
import com.garlano.cart.domain.model.VariantEntity

/**
 * Source of the cart's data (RemoteCartDataStore is the app's one): each call takes the request
 * parameters and reports through the given subscriber.
 */
interface CartDataStore {
    fun fetchCart(argm: Map<String, Any?>?, subscriber: Subscriber<CartEntity>)

    fun updateCart(argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>)

    /** isMulti picks the multi-delete endpoint over the single-delete one. */
    fun deleteCart(isMulti: Boolean, argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>)

    fun fetchCartTotal(argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>)

    fun fetchVariants(argm: Map<String, Any?>?, subscriber: Subscriber<VariantEntity>)

    fun fetchFavoriteProducts(paramMap: Map<String, Any?>?, subscriber: Subscriber<FavoriteProductsEntity>)
}
