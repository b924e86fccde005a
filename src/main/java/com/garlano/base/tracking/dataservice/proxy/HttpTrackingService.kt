/*
 * Sends tracking events over HTTP for the app and hands out tracker objects built by
 * TrackingFactory. Each post method forwards the same four kinds of value to the inherited
 * executeRequest: the RemoteHttpTrackingService class, a reference to one of its functions, the
 * caller's Subscriber, and the call's own arguments. These methods return nothing, so any outcome
 * reaches the caller only through that Subscriber. Callers usually reach the service through the
 * lazily built shared instance. The trailing getters take no part in the request path; they only
 * return TrackingFactory results.
 */
package com.garlano.base.tracking.dataservice.proxy

import com.garlano.base.tracking.dataservice.remote.RemoteHttpTrackingService
import com.garlano.base_tracking.tracking.model.TrackingC360AddToCartModel
import com.garlano.base_tracking.tracking.model.TrackingC360CateViewModel
import com.garlano.base_tracking.tracking.model.TrackingC360ScreenViewModel
import com.garlano.base_tracking.tracking.model.TrackingC360SearchModel
import com.garlano.base_tracking.tracking.model.TrackingC360ViewCartModel
import com.garlano.base_tracking.tracking.model.TrackingC360ViewProductModel
import com.garlano.core.models.CategoryTracking
import com.garlano.core.models.ProductTrackingAddToCartRes
import com.garlano.core.models.ProductTrackingCheckoutRes
import com.garlano.core.models.ProductTrackingRes
import com.garlano.core.models.ProductTrackingSaleCompleteRes
import com.garlano.core.models.ProductTrackingViewCartRes
import com.garlano.core.models.ProductTrackingViewProductRes
import com.garlano.core.models.SearchTrackingEx
import com.garlano.core.network.BaseService
import unnamed.Subscriber
import unnamed.TrackingFactory

/**
 * The class declares no fields of its own, so every post call is independent and can be issued in
 * any order; all request plumbing comes from BaseService.
 */
class HttpTrackingService : BaseService() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first read from any thread builds the
         * single shared object and later reads return it; the public constructor still lets other
         * code create separate instances.
         */
        val instance: HttpTrackingService by lazy { HttpTrackingService() }
    }

    /**
     * T is not constrained here; the caller picks it to match whatever executeRequest delivers to
     * the Subscriber, and a null body is forwarded unchanged rather than rejected.
     */
    fun <T> postSaleComplete(observer: Subscriber<T>, url: String, body: ProductTrackingSaleCompleteRes?) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingSaleComplete,
            observer, url, body
        )
    }

    /**
     * Same shape as postSaleComplete; only the remote function reference and the body model type
     * differ.
     */
    fun <T> postRemoveFromCart(observer: Subscriber<T>, url: String, body: ProductTrackingRes?) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingRemoveFromCart,
            observer, url, body
        )
    }

    /**
     * The search body is a SearchTrackingEx; the URL is passed straight through, so the caller
     * decides the endpoint.
     */
    fun <T> postSearchProduct(observer: Subscriber<T>, url: String, body: SearchTrackingEx?) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingSearchProduct,
            observer, url, body
        )
    }

    fun <T> postViewCategory(observer: Subscriber<T>, url: String, body: CategoryTracking?) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingViewCategory,
            observer, url, body
        )
    }

    /**
     * Parameters are split over several lines only for length; the call matches the one-line
     * methods above.
     */
    fun <T> postTrackingCheckout(
        observer: Subscriber<T>,
        url: String,
        body: ProductTrackingCheckoutRes?
    ) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingCheckout,
            observer, url, body
        )
    }

    fun <T> postViewCart(observer: Subscriber<T>, url: String, body: ProductTrackingViewCartRes?) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingViewCart,
            observer, url, body
        )
    }

    fun <T> postViewProduct(
        observer: Subscriber<T>,
        url: String,
        body: ProductTrackingViewProductRes?
    ) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingViewProduct,
            observer, url, body
        )
    }

    /**
     * Differs from the model-based posts in two ways: the body is a plain String, and unBody =
     * true is passed to executeRequest. postCustomer360Events is the only other method that sets
     * that flag.
     */
    fun <T> postSearchEvents(observer: Subscriber<T>, path: String, body: String?) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingSearchEvents,
            observer, path, body, unBody = true
        )
    }

    /**
     * Takes no url or path; the params map is the only argument forwarded after the observer.
     */
    fun <T> postImpressionOnlineSale(observer: Subscriber<T>, params: Map<String, Any>) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingImpressionOnlineSale, observer,
            params
        )
    }

    fun <T> postTrackingAddToCart(
        observer: Subscriber<T>,
        url: String,
        body: ProductTrackingAddToCartRes?
    ) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingAddToCart,
            observer, url, body
        )
    }

    /**
     * Uses the same String body and unBody = true pattern as postSearchEvents, so a change to how
     * that flag is handled affects both methods.
     */
    fun <T> postCustomer360Events(observer: Subscriber<T>, path: String, body: String?) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingCustomer360Events,
            observer, path, body, unBody = true
        )
    }

    /**
     * The C360 methods from here on take TrackingC360 models from the base_tracking package but
     * otherwise follow the same forwarding pattern.
     */
    fun <T> postC360AddToCart(
        observer: Subscriber<T>,
        url: String,
        body: TrackingC360AddToCartModel?
    ) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingC360AddToCart,
            observer, url, body
        )
    }

    fun <T> postC360ScreenView(
        observer: Subscriber<T>,
        url: String,
        body: TrackingC360ScreenViewModel?
    ) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingC360ScreenView,
            observer, url, body
        )
    }

    fun <T> postC360SearchProduct(
        observer: Subscriber<T>,
        url: String,
        body: TrackingC360SearchModel?
    ) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingC360SearchProduct,
            observer, url, body
        )
    }

    fun <T> postC360ViewCart(observer: Subscriber<T>, url: String, body: TrackingC360ViewCartModel?) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingC360ViewCart,
            observer, url, body
        )
    }

    fun <T> postC360ViewCategory(
        observer: Subscriber<T>,
        url: String,
        body: TrackingC360CateViewModel?
    ) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingC360ViewCategory,
            observer, url, body
        )
    }

    fun <T> postC360ViewProduct(observer: Subscriber<T>, url: String, body: TrackingC360ViewProductModel?) {
        executeRequest(
            RemoteHttpTrackingService::class.java,
            RemoteHttpTrackingService::trackingC360ViewProduct,
            observer, url, body
        )
    }

    /** The tracking white list: the names of the events each tool receives. */
    fun <T> getTrackingWhiteList(observer: Subscriber<T>) {
        // params is given by name as an empty array because no positional arguments follow the
        // observer, so the remote function gets no caller-supplied values.
        executeRequest(RemoteHttpTrackingService::class.java, RemoteHttpTrackingService::trackingWhiteList, observer, params = arrayOf())
    }

    /**
     * Each getter below reruns its factory call on every read, because a get() body is evaluated
     * each time and nothing is stored. The object returned is decided only by the factory method
     * called, not by the property name, so read the call before reusing a tracker.
     */
    val eventTracker
        get() = TrackingFactory.newFunnelSaleComplete()

    val removeFromCartTracker
        get() = TrackingFactory.newRemoveFromCartTracking()

    val impressionTracker
        get() = TrackingFactory.newFunnelImpression()

    val addToCartTracker
        get() = TrackingFactory.newTracking360AddToCart()

    /**
     * The tracker returned here comes from newAddToCartTracking().
     */
    val searchTracker
        get() = TrackingFactory.newAddToCartTracking()

    val cateViewTracker
        get() = TrackingFactory.newTracking360CateView()

    val loggingTracker
        get() = TrackingFactory.newFunnelViewProduct()

    val categoryTracker
        get() = TrackingFactory.newFunnelAddToCart()

    val productTracker
        get() = TrackingFactory.newTracking360Search()

    /**
     * The tracker returned here comes from newSearchProductTracking().
     */
    val viewCartTracker
        get() = TrackingFactory.newSearchProductTracking()

    val checkoutTracker
        get() = TrackingFactory.newCheckoutTracking()

    val screenViewTracker
        get() = TrackingFactory.newTracking360ScreenView()

    /**
     * The tracker returned here comes from newViewCartTracking().
     */
    val searchEventTracker
        get() = TrackingFactory.newViewCartTracking()

    val customer360Tracker
        get() = TrackingFactory.newTracking360ViewCart()

    val searchProductTracker
        get() = TrackingFactory.newTracking360ViewProduct()

    val saleCompleteTracker
        get() = TrackingFactory.newSaleCompleteTracking()

    val viewProductTracker
        get() = TrackingFactory.newViewProductTracking()

    val viewCategoryTracker
        get() = TrackingFactory.newViewCategoryTracking()

    /**
     * settings is built by newTracking360Post() and, like the others, is a fresh factory call on
     * each access.
     */
    val settings
        get() = TrackingFactory.newTracking360Post()

    /**
     * userTracker comes from newTracking360Event(); the Customer360 events themselves are posted
     * through postCustomer360Events, not through this object.
     */
    val userTracker
        get() = TrackingFactory.newTracking360Event()
}
