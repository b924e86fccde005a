/*
 * Builds a CartViewModel2 from the use cases and mappers given at construction, whatever class is
 * requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.cart.domain.model.CartEntity
import com.garlano.cart.domain.model.CartTotalEntity

class CartViewModelFactory(
    private val useCase: CartFetcher,
    private val getCartTotal: GetCartTotalUseCase,
    private val updateCart: CartTotalUseCase2,
    private val deleteCart: CartTotalUseCase,
    private val mapper: Mapper2<CartEntity, List<CartItem2>>,
    private val cartToTalViewMapper: Mapper2<CartTotalEntity, CartTotalView>,
    private val favoriteProductsUseCase: FavoriteProductsUseCase,
    private val favoriteProductsToViewMapper: Analytics
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking for an unrelated ViewModel class is not caught here;
        // the mismatch appears later, where the caller uses the result.
        return CartViewModel2(
            useCase,
            getCartTotal,
            updateCart,
            deleteCart,
            mapper,
            cartToTalViewMapper,
            favoriteProductsUseCase,
            favoriteProductsToViewMapper
        ) as T
    }
}
