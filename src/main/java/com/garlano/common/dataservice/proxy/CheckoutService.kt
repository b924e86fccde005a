/*
 * Offers cart and checkout calls through one shared CheckoutService. Each call method passes the
 * RemoteCheckoutService class, the matching method reference, its observer, its URL and any
 * payload to the inherited executeRequest. Builder properties have no backing field and call a
 * CheckoutParamBuilder factory on every read. The service keeps no state of its own beyond the
 * shared instance.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.parambuilder.CheckoutParamBuilder
import com.garlano.common.dataservice.remote.RemoteCheckoutService
import com.garlano.core.network.BaseService
import com.garlano.model.AddCartRequest
import com.garlano.model.CurrentCartRequest
import com.garlano.model.UpdateCartRequest
import unnamed.Subscriber
import unnamed.lazySynchronized

class CheckoutService : BaseService() {

    /**
     * All three accessors below read the same lazyInstance, so they return one object.
     * lazySynchronized builds it on the first read from any of them.
     */
    companion object {
        // Shared instance, created on first use
        private val lazyInstance = lazySynchronized { CheckoutService() }

        fun getInstance(): CheckoutService {
            return lazyInstance.value
        }

        fun getLazyInstance(): CheckoutService = lazyInstance.value

        /**
         * The renamed getter gives Java callers sharedInstance(). Without it, the property getter
         * would also compile to getInstance() and clash on the JVM with the function above.
         */
        @get:JvmName("sharedInstance")
        val instance: CheckoutService
            get() = lazyInstance.value
    }

    /**
     * Each read calls newAddCartRequester() again and yields a new builder. Keep the result in a
     * local if the same builder must be used twice.
     */
    val addCartRequester: CheckoutParamBuilder.AddCartRequester
        get() = CheckoutParamBuilder.newAddCartRequester()


    val addToCartV2Builder: CheckoutParamBuilder.AddToCartV2
        get() = CheckoutParamBuilder.newAddToCartV2()


    /**
     * T is fixed by the caller's observer and is only carried through to executeRequest. The
     * params map goes on unchanged as the request argument.
     */
    fun <T> addToCartV2(
            observer: Subscriber<T>,
            url: String,
            params: Map<String, Any>) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::addToCartV2, observer, url, params)
    }


    fun <T> cartList(
            observer: Subscriber<T>,
            url: String,
            filters: MutableMap<String, String>) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::cartList, observer, url, filters)
    }

    fun <T> deleteCart(
            observer: Subscriber<T>,
            url: String,
            map: Map<String, Any>) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::deleteCart, observer, url, map)
    }

    val travelCartFetcher: CheckoutParamBuilder.TravelCartFetcher
        get() = CheckoutParamBuilder.newTravelCartFetcher()

    val cartListFetcher: CheckoutParamBuilder.CartListFetcher
        get() = CheckoutParamBuilder.newCartListFetcher()


    /**
     * Sends no payload: only the observer and URL go on to executeRequest, as in getCartTotal and
     * getCartTotalV2.
     */
    fun <T> cartListV2(
            observer: Subscriber<T>,
            url: String) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::cartListV2, observer, url)
    }

    val cartTotalFetcher: CheckoutParamBuilder.CartTotalFetcher
        get() = CheckoutParamBuilder.newCartTotalFetcher()

    fun <T> getCartTotal(
            observer: Subscriber<T>,
            url: String) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::getCartTotal, observer, url)
    }

    val cartTotalByClientFetcher: CheckoutParamBuilder.CartTotalByClientFetcher
        get() = CheckoutParamBuilder.newCartTotalByClientFetcher()


    fun <T> getCartTotalV2(
            observer: Subscriber<T>,
            url: String) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::getCartTotalV2, observer, url)
    }

    val currentCartRequester: CheckoutParamBuilder.CurrentCartRequester
        get() = CheckoutParamBuilder.newCurrentCartRequester()


    /**
     * currentCartRequest is nullable and not checked here, so a null reaches executeRequest as
     * null. The same holds for updateCart and addMultiCart.
     */
    fun <T> getCurrentCartInfo(
            observer: Subscriber<T>,
            url: String,
            currentCartRequest: CurrentCartRequest?) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::getCurrentCartInfo, observer, url, currentCartRequest)
    }

    val cartMergerFetcher: CheckoutParamBuilder.CartMergerFetcher
        get() = CheckoutParamBuilder.newCartMergerFetcher()


    fun <T> mergeCart(
            observer: Subscriber<T>,
            url: String,
            body: Map<String, Any>) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::mergeCart, observer, url, body)
    }


    /**
     * Same signature and body as mergeCart; only the target method reference, mergeCartOG,
     * differs.
     */
    fun <T> mergeCartOG(
            observer: Subscriber<T>,
            url: String,
            body: Map<String, Any>) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::mergeCartOG, observer, url, body)
    }

    val cartMergeRequester: CheckoutParamBuilder.CartMergeRequester
        get() = CheckoutParamBuilder.newCartMergeRequester()


    val cartUpdateRequester: CheckoutParamBuilder.CartUpdateRequester
        get() = CheckoutParamBuilder.newCartUpdateRequester()


    fun <T> updateCart(
            observer: Subscriber<T>,
            url: String,
            request: UpdateCartRequest?) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::updateCart, observer, url, request)
    }


    /**
     * Unlike updateCart, which takes a typed UpdateCartRequest, this version sends an untyped map.
     */
    fun <T> updateCartV2(
            observer: Subscriber<T>,
            url: String,
            params: Map<String, Any>) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::updateCartV2, observer, url, params)
    }


    fun <T> addMultiCart(
            observer: Subscriber<T>,
            url: String,
            request: AddCartRequest?) {
        executeRequest(RemoteCheckoutService::class.java, RemoteCheckoutService::addMultiCart, observer, url, request)
    }


}
