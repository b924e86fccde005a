/*
 * Cart and voucher operations that pass each call straight to one of two stores. Cart reads and
 * updates go to the cart store and voucher calls go to the voucher service. The request map and
 * the Subscriber reach the store unchanged, and results come back through that Subscriber.
 */
package unnamed

import com.garlano.cart.domain.model.CartEntity
import com.garlano.cart.domain.model.CartTotalEntity
import com.garlano.cart.domain.model.FavoriteProductsEntity
import com.garlano.cart.domain.model.RedeemVoucherEntity
import com.garlano.cart.domain.model.SaveVoucherEntity
import com.garlano.cart.domain.model.VariantEntity

class CartRepositoryImpl(
    private val cartDataStore: CartDataStore,
    private val voucherDataStore: VoucherService
) : CartApi {

    override fun getCartTotal(map: Map<String, Any?>, observer: Subscriber<CartTotalEntity>) {
        cartDataStore.fetchCartTotal(map, observer)
    }

    override fun getCart(map: Map<String, Any?>, observer: Subscriber<CartEntity>) {
        cartDataStore.fetchCart(map, observer)
    }

    /**
     * Recalculation goes through the store's updateCart call.
     */
    override fun recalculateCartTotal(map: Map<String, Any?>, observer: Subscriber<CartTotalEntity>) {
        cartDataStore.updateCart(map, observer)
    }

    override fun saveVoucher(map: Map<String, Any?>, observer: Subscriber<SaveVoucherEntity>) {
        voucherDataStore.saveVoucher(map, observer)
    }

    override fun updateCartTotal(isFreeShip: Boolean, map: Map<String, Any?>, observer: Subscriber<CartTotalEntity>) {
        // The free-ship flag passes through to the store's deleteCart call, which reports a cart
        // total.
        cartDataStore.deleteCart(isFreeShip, map, observer)
    }

    override fun redeemVoucher(map: Map<String, Any?>, observer: Subscriber<RedeemVoucherEntity>) {
        voucherDataStore.redeemVoucher(map, observer)
    }

    override fun getVariant(map: Map<String, Any?>, observer: Subscriber<VariantEntity>) {
        cartDataStore.fetchVariants(map, observer)
    }

    /**
     * Unlike the other calls, this map's values are non-null.
     */
    override fun getFavoriteProducts(map: Map<String, Any>, observer: Subscriber<FavoriteProductsEntity>) {
        cartDataStore.fetchFavoriteProducts(map, observer)
    }

}
