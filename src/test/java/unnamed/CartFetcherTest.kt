/*
 * Builds CartFetcher and CartTotalUseCase on CartRepositoryImpl over a recording data store, then
 * checks which data-source method each use case reaches and with which parameter map. The first
 * page load is expected to send all five query params and deliver the data store's own CartEntity
 * to the subscriber. Deleting goes through the data source's deleteCart, with its isMulti flag
 * following the use case's updateEnabled setting.
 */
package unnamed

import com.garlano.cart.domain.model.CartEntity
import com.garlano.cart.domain.model.CartTotalEntity
import com.garlano.cart.domain.model.FavoriteProductsEntity
import com.garlano.cart.domain.model.RedeemVoucherEntity
import com.garlano.cart.domain.model.SaveVoucherEntity
import com.garlano.cart.domain.model.VariantEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The cart screen's page load and delete, from the use case through the repository to the data source. */
class CartFetcherTest {

    /** Stands where RemoteCartDataStore talks to the server: records each call and answers at once. */
    private class RecordingDataStore : CartDataStore {
        /**
         * Each call is stored as a name and its argument map. deleteCart's name also records its
         * isMulti flag.
         */
        val calls = mutableListOf<Pair<String, Map<String, Any?>?>>()
        val cart = CartEntity()

        /**
         * Only fetchCart answers its subscriber, handing back the same CartEntity each time, so
         * the test can compare by identity.
         */
        override fun fetchCart(argm: Map<String, Any?>?, subscriber: Subscriber<CartEntity>) {
            calls += "fetchCart" to argm
            subscriber.onNext(cart)
        }

        override fun updateCart(argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>) {
            calls += "updateCart" to argm
        }

        override fun deleteCart(isMulti: Boolean, argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>) {
            calls += "deleteCart:$isMulti" to argm
        }

        override fun fetchCartTotal(argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>) {
            calls += "fetchCartTotal" to argm
        }

        override fun fetchVariants(argm: Map<String, Any?>?, subscriber: Subscriber<VariantEntity>) {
            calls += "fetchVariants" to argm
        }

        override fun fetchFavoriteProducts(paramMap: Map<String, Any?>?, subscriber: Subscriber<FavoriteProductsEntity>) {
            calls += "fetchFavoriteProducts" to paramMap
        }
    }

    /**
     * Voucher calls are not reached in these tests, so they do nothing.
     */
    private class NoVouchers : VoucherService {
        override fun saveVoucher(params: Map<String, Any?>?, ob: Subscriber<SaveVoucherEntity>) {}
        override fun redeemVoucher(params: Map<String, Any?>?, ob: Subscriber<RedeemVoucherEntity>) {}
    }

    @Test
    fun firstPageLoadSendsEveryQueryParamAndDeliversTheCart() {
        val store = RecordingDataStore()
        val fetcher = CartFetcher(CartRepositoryImpl(store, NoVouchers()))
        var received: CartEntity? = null

        fetcher.loadCart(
            fetcher.buildQueryParams("device-1", null, null, null, null),
            object : Subscriber<CartEntity>() {
                override fun onNext(result: CartEntity) {
                    received = result
                }
            }
        )

        assertSame(store.cart, received)
        val (call, params) = store.calls.single()
        assertEquals("fetchCart", call)
        assertEquals(
            mapOf(
                "param:nextSkip" to 0, "param:shopId" to "", "param:clientId" to "device-1",
                "param:shopIds" to "", "param:topStoreId" to ""
            ),
            params
        )
    }

    @Test
    fun deleteGoesToTheMultiDeleteEndpointOnlyWhenEnabled() {
        val store = RecordingDataStore()
        val deleteCart = CartTotalUseCase(CartRepositoryImpl(store, NoVouchers()))

        // CartTotalUseCase.fetchCartTotal reaches the data source's deleteCart, not
        // fetchCartTotal. It uses isMulti false until updateEnabled(true) turns it on.
        deleteCart.fetchCartTotal(hashMapOf("items" to "a"), Subscriber())
        deleteCart.updateEnabled(true)
        deleteCart.fetchCartTotal(null, Subscriber())

        assertEquals(listOf("deleteCart:false", "deleteCart:true"), store.calls.map { it.first })
        // A null map passed in reaches the data source as an empty map, not as null.
        assertTrue(store.calls[1].second!!.isEmpty())
    }
}
