/*
 * Declares the cart data operations in callback style: every method returns Unit, takes its
 * request fields as a string-keyed map, and hands the typed result entity to the supplied
 * Subscriber.
 */
package unnamed

import com.garlano.cart.domain.model.CartEntity
import com.garlano.cart.domain.model.CartTotalEntity
import com.garlano.cart.domain.model.FavoriteProductsEntity
import com.garlano.cart.domain.model.RedeemVoucherEntity
import com.garlano.cart.domain.model.SaveVoucherEntity
import com.garlano.cart.domain.model.VariantEntity

interface CartApi {

    fun getCartTotal(map: Map<String, Any?>, observer: Subscriber<CartTotalEntity>)

    fun getCart(map: Map<String, Any?>, observer: Subscriber<CartEntity>)

    fun recalculateCartTotal(map: Map<String, Any?>, observer: Subscriber<CartTotalEntity>)

    fun saveVoucher(map: Map<String, Any?>, observer: Subscriber<SaveVoucherEntity>)

    /**
     * This is the only operation that takes a flag besides the map, and the flag is passed first.
     */
    fun updateCartTotal(
        procedDeliveryAuto: Boolean,
        map: Map<String, Any?>,
        observer: Subscriber<CartTotalEntity>
    )

    fun redeemVoucher(map: Map<String, Any?>, observer: Subscriber<RedeemVoucherEntity>)

    fun getVariant(map: Map<String, Any?>, observer: Subscriber<VariantEntity>)

    /**
     * Here the map's values are non-nullable Any, unlike the Any? maps taken by the other methods.
     */
    fun getFavoriteProducts(map: Map<String, Any>, observer: Subscriber<FavoriteProductsEntity>)
}
