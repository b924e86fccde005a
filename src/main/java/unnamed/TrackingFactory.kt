/*
 * Builds and sends analytics events through the shared HttpTrackingService.instance. Each nested
 * class holds one payload, its setters store that payload and return the same builder so calls can
 * chain, and send(observer) posts it and hands the String response to observer. The new* functions
 * return a fresh builder on every call, so no state carries over between events. There are three
 * payload styles: raw body strings or typed models sent to tracking URLs, key/value maps posted
 * with postImpressionOnlineSale, and tracking objects sent to the track URL plus "events" with an
 * event name stamped on them.
 */
package unnamed

import com.garlano.base.tracking.dataservice.proxy.HttpTrackingService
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
import java.util.Calendar

object TrackingFactory {
    /**
     * Posts a prepared body string to the URL from getTrack360EventsUrl on ApiClient's shared
     * instance; the body goes out as given, with no fields added.
     */
    class Tracking360Post {
        /**
         * Starts as the four-character text "null" rather than a null reference, so a send before
         * setBody transmits that text, while setBody(null) stores a real null.
         */
        private var body: String? = "null"
        fun send(observer: Subscriber<String>) {
            Logger4.logVerbose("devuser", "tracking360")
            HttpTrackingService.instance.postCustomer360Events(observer, ApiClient.getInstance().getTrack360EventsUrl(), body)
        }

        fun setBody(body: String?): Tracking360Post {
            this.body = body
            return this
        }
    }

    /**
     * Same body-string builder as Tracking360Post, but it posts with postSearchEvents to
     * getTrackEventsUrl on ApiClient's shared instance.
     */
    class Tracking360Event {
        private var body: String? = "null"
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postSearchEvents(observer, ApiClient.getInstance().getTrackEventsUrl(), body)
        }

        fun setBody(body: String?): Tracking360Event {
            this.body = body
            return this
        }

    }

    /**
     * Funnel impression builder whose four fields are plain strings; nulls passed to the setters
     * are kept as they are and only become empty strings when send builds the map.
     */
    class FunnelImpression {
        private var uclid: String? = ""
        private var skuId: String? = ""
        private var productPrices: String? = ""
        private var deviceId: String? = ""
        fun send(observer: Subscriber<String>) {
            // A new map is built on every send, so two sends post two independent payloads and
            // setter calls made in between affect only the later one; besides the four stored
            // fields it adds the fixed event_name, client_id and os_name, plus os_version from
            // DeviceInfo2.
            val map = HashMap<String, Any>()
            map["uclid"] = uclid ?: ""
            map["event_name"] = "funnel_impression"
            map["client_id"] = "YOUR_CLIENT_ID"
            map["sku_id"] = skuId ?: ""
            map["product_prices"] = productPrices ?: ""
            map["device_id"] = deviceId ?: ""
            map["os_version"] = DeviceInfo2.getVersionName()
            map["os_name"] = "android"
            // cli_ubid is only sent for a logged-in user
            if (UserSessionCache.isLoggedIn()) {
                // Falls back to an empty string when loadUserInfo returns null or its ubid is
                // null, so a logged-in user always gets the key.
                val cli_ubid: String = UserSessionCache.loadUserInfo()?.ubid ?: ""
                map["cli_ubid"] = cli_ubid
            }
            HttpTrackingService.instance.postImpressionOnlineSale(observer, map)
        }

        fun setUclid(uclid: String?): FunnelImpression {
            this.uclid = uclid
            return this
        }

        fun setSkuId(skuId: String?): FunnelImpression {
            this.skuId = skuId
            return this
        }

        fun setProductPrices(productPrice: String?): FunnelImpression {
            this.productPrices = productPrice
            return this
        }

        fun setDeviceId(deviceId: String?): FunnelImpression {
            this.deviceId = deviceId
            return this
        }

    }

    /**
     * Unlike FunnelImpression, this builder keeps the caller's own map instead of copying it, and
     * send writes into that map.
     */
    class FunnelAddToCart {
        /**
         * Stays null until setFilter runs; if send comes first, every put is skipped and nothing
         * is posted, so observer is never called.
         */
        private var filter: HashMap<String, Any>? = null
        fun send(observer: Subscriber<String>) {
            // These puts overwrite any event_name, event_time or client_id the caller had already
            // put in the map, and because the map is shared, the caller sees the added keys
            // afterwards.
            filter?.put("event_name", "funnel_add2cart")
            // Calendar.getInstance().time.time is the current time in milliseconds since the
            // epoch, so a send 1.5 seconds past the epoch would store 1500 as a Long.
            filter?.put("event_time", Calendar.getInstance().time.time)
            filter?.put("client_id", "YOUR_CLIENT_ID")
            filter?.let { HttpTrackingService.instance.postImpressionOnlineSale(observer, it) }
        }

        fun setFilter(filter: HashMap<String, Any>): FunnelAddToCart {
            this.filter = filter
            return this
        }

    }

    /**
     * Same flow as FunnelAddToCart; only the event_name written into the map before posting
     * differs.
     */
    class FunnelSaleComplete {
        private var filter: HashMap<String, Any>? = null
        fun send(observer: Subscriber<String>) {
            filter?.put("event_name", "funnel_salecomplete")
            filter?.put("event_time", Calendar.getInstance().time.time)
            filter?.put("client_id", "YOUR_CLIENT_ID")
            filter?.let { HttpTrackingService.instance.postImpressionOnlineSale(observer, it) }
        }


        fun setFilter(filter: HashMap<String, Any>): FunnelSaleComplete {
            this.filter = filter
            return this
        }

    }

    /**
     * Same flow as FunnelAddToCart, with event_name set to viewproduct and posted through the same
     * postImpressionOnlineSale call.
     */
    class FunnelViewProduct {
        private var filter: HashMap<String, Any>? = null
        fun send(observer: Subscriber<String>) {
            filter?.put("event_name", "viewproduct")
            filter?.put("event_time", Calendar.getInstance().time.time)
            filter?.put("client_id", "YOUR_CLIENT_ID")
            filter?.let { HttpTrackingService.instance.postImpressionOnlineSale(observer, it) }
        }


        fun setFilter(filter: HashMap<String, Any>): FunnelViewProduct {
            this.filter = filter
            return this
        }

    }

    /**
     * Holds one view-product model and posts it to TrackingUrls.tracking360Path; the other
     * Tracking360 model builders below follow this pattern, each with its own model type and
     * HttpTrackingService method.
     */
    class Tracking360ViewProduct {
        private var model: TrackingC360ViewProductModel? = null
        /**
         * The URL is read when send runs, not when the builder is created, and a send before
         * setModel passes a null model.
         */
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postC360ViewProduct(observer, TrackingUrls.tracking360Path, model)
        }

        fun setModel(trackingC360ViewProductModel: TrackingC360ViewProductModel): Tracking360ViewProduct {
            this.model = trackingC360ViewProductModel
            return this
        }
    }

    class Tracking360AddToCart {
        private var model: TrackingC360AddToCartModel? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postC360AddToCart(observer, TrackingUrls.tracking360Path, model)
        }

        fun setModel(trackingC360AddToCartModel: TrackingC360AddToCartModel): Tracking360AddToCart {
            this.model = trackingC360AddToCartModel
            return this
        }
    }

    class Tracking360ViewCart {
        private var model: TrackingC360ViewCartModel? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postC360ViewCart(observer, TrackingUrls.tracking360Path, model)
        }

        fun setModel(trackingC360ViewCartModel: TrackingC360ViewCartModel): Tracking360ViewCart {
            this.model = trackingC360ViewCartModel
            return this
        }
    }

    class Tracking360CateView {
        private var model: TrackingC360CateViewModel? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postC360ViewCategory(observer, TrackingUrls.tracking360Path, model)
        }

        /**
         * This is the only Tracking360 model setter that accepts null, so a caller can pass an
         * absent category model explicitly.
         */
        fun setModel(trackingC360CateViewModel: TrackingC360CateViewModel?): Tracking360CateView {
            this.model = trackingC360CateViewModel
            return this
        }
    }

    class Tracking360ScreenView {
        private var model: TrackingC360ScreenViewModel? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postC360ScreenView(observer, TrackingUrls.tracking360Path, model)
        }

        fun setModel(trackingC360ScreenViewModel: TrackingC360ScreenViewModel): Tracking360ScreenView {
            this.model = trackingC360ScreenViewModel
            return this
        }
    }

    class Tracking360Search {
        private var model: TrackingC360SearchModel? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postC360SearchProduct(observer, TrackingUrls.tracking360Path, model)
        }

        fun setModel(trackingC360SearchModel: TrackingC360SearchModel): Tracking360Search {
            this.model = trackingC360SearchModel
            return this
        }
    }

    /**
     * In this builder, setTracking both stores the object and stamps its eventName, and send posts
     * it to TrackingUrls.baseUrl plus "events"; the other *Tracking classes below repeat this with
     * their own type, event name and post method.
     */
    class AddToCartTracking {
        private var tracking: ProductTrackingAddToCartRes? = null
        fun send(observer: Subscriber<String>) {
            // The base is joined to "events" with no separator added, so a base of "a/" becomes
            // "a/events" while "a" would become "aevents".
            HttpTrackingService.instance.postTrackingAddToCart(observer, TrackingUrls.baseUrl + "events", tracking)
        }

        /**
         * The passed object is changed in place, so the caller's instance also carries
         * "piggy_addtocart" afterwards; passing null skips the stamp, and send later posts null.
         */
        fun setTracking(productTracking: ProductTrackingAddToCartRes?): AddToCartTracking {
            this.tracking = productTracking
            productTracking?.eventName = "piggy_addtocart"
            return this
        }
    }

    class ViewCartTracking {
        private var tracking: ProductTrackingViewCartRes? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postViewCart(observer, TrackingUrls.baseUrl + "events", tracking)
        }

        fun setTracking(productTracking: ProductTrackingViewCartRes?): ViewCartTracking {
            this.tracking = productTracking
            productTracking?.eventName = "piggy_viewcart"
            return this
        }
    }

    class CheckoutTracking {
        private var tracking: ProductTrackingCheckoutRes? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postTrackingCheckout(observer, TrackingUrls.baseUrl + "events", tracking)
        }

        fun setTracking(productTracking: ProductTrackingCheckoutRes?): CheckoutTracking {
            this.tracking = productTracking
            productTracking?.eventName = "piggy_checkout"
            return this
        }
    }

    class SaleCompleteTracking {
        private var tracking: ProductTrackingSaleCompleteRes? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postSaleComplete(observer, TrackingUrls.baseUrl + "events", tracking)
        }

        fun setTracking(productTracking: ProductTrackingSaleCompleteRes?): SaleCompleteTracking {
            this.tracking = productTracking
            productTracking?.eventName = "piggy_salecomplete"
            return this
        }
    }

    class RemoveFromCartTracking {
        private var tracking: ProductTrackingRes? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postRemoveFromCart(observer, TrackingUrls.baseUrl + "events", tracking)
        }

        /**
         * Takes the general ProductTrackingRes type rather than a remove-specific one and stamps
         * piggy_removefromcart on it.
         */
        fun setTracking(productTracking: ProductTrackingRes?): RemoveFromCartTracking {
            this.tracking = productTracking
            productTracking?.eventName = "piggy_removefromcart"
            return this
        }
    }

    class SearchProductTracking {
        private var tracking: SearchTrackingEx? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postSearchProduct(observer, TrackingUrls.baseUrl + "events", tracking)
        }

        fun setTracking(trackingSearchProduct: SearchTrackingEx?): SearchProductTracking {
            this.tracking = trackingSearchProduct
            trackingSearchProduct?.eventName = "piggy_searchproduct"
            return this
        }
    }

    class ViewCategoryTracking {
        private var tracking: CategoryTracking? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postViewCategory(observer, TrackingUrls.baseUrl + "events", tracking)
        }

        fun setTracking(categoryTracking: CategoryTracking?): ViewCategoryTracking {
            this.tracking = categoryTracking
            categoryTracking?.eventName = "piggy_viewcategory"
            return this
        }
    }

    class ViewProductTracking {
        private var tracking: ProductTrackingViewProductRes? = null
        fun send(observer: Subscriber<String>) {
            HttpTrackingService.instance.postViewProduct(observer, TrackingUrls.baseUrl + "events", tracking)
        }

        fun setTracking(productTrackingRes: ProductTrackingViewProductRes?): ViewProductTracking {
            this.tracking = productTrackingRes
            productTrackingRes?.eventName = "piggy_viewproduct"
            return this
        }
    }

    /**
     * piggy tracking
     */
    fun newAddToCartTracking(): AddToCartTracking {
        // Each factory returns a new, unconfigured builder that callers chain a setter and send
        // on, as in newAddToCartTracking().setTracking(item).send(observer).
        return AddToCartTracking()
    }

    fun newCheckoutTracking(): CheckoutTracking {
        return CheckoutTracking()
    }

    fun newRemoveFromCartTracking(): RemoveFromCartTracking {
        return RemoveFromCartTracking()
    }

    fun newSaleCompleteTracking(): SaleCompleteTracking {
        return SaleCompleteTracking()
    }

    fun newSearchProductTracking(): SearchProductTracking {
        return SearchProductTracking()
    }

    fun newViewCartTracking(): ViewCartTracking {
        return ViewCartTracking()
    }

    fun newViewCategoryTracking(): ViewCategoryTracking {
        return ViewCategoryTracking()
    }

    fun newViewProductTracking(): ViewProductTracking {
        return ViewProductTracking()
    }


    /**
     * Of the funnel builders, FunnelImpression builds its own map from its setters, while the
     * other three take a caller's map through setFilter.
     */
    fun newFunnelImpression(): FunnelImpression {
        return FunnelImpression()
    }

    fun newFunnelViewProduct(): FunnelViewProduct {
        return FunnelViewProduct()
    }

    fun newFunnelSaleComplete(): FunnelSaleComplete {
        return FunnelSaleComplete()
    }

    fun newFunnelAddToCart(): FunnelAddToCart {
        return FunnelAddToCart()
    }

    /**
     * Typed-model builders, each posting to TrackingUrls.tracking360Path.
     */
    fun newTracking360ViewProduct(): Tracking360ViewProduct {
        return Tracking360ViewProduct()
    }

    fun newTracking360AddToCart(): Tracking360AddToCart {
        return Tracking360AddToCart()
    }

    fun newTracking360ViewCart(): Tracking360ViewCart {
        return Tracking360ViewCart()
    }

    fun newTracking360CateView(): Tracking360CateView {
        return Tracking360CateView()
    }

    fun newTracking360ScreenView(): Tracking360ScreenView {
        return Tracking360ScreenView()
    }

    fun newTracking360Search(): Tracking360Search {
        return Tracking360Search()
    }

    /**
     * tracking 360
     */
    fun newTracking360Event(): Tracking360Event {
        // Raw body-string builders; Tracking360Event and Tracking360Post differ only in the URL
        // getter and post method they use.
        return Tracking360Event()
    }

    fun newTracking360Post(): Tracking360Post {
        return Tracking360Post()
    }

    /**
     * Resolves tracking URLs on demand: each property read constructs a new ApiClient and asks it
     * for the URL, whereas the raw-body builders call ApiClient.getInstance().
     */
    class TrackingUrls {
        companion object {
            val baseUrl: String
                get() = ApiClient().getTrackUrl()

            /**
             * Read by the send of every Tracking360 model builder.
             */
            val tracking360Path: String
                get() = ApiClient().getTrackEventsUrl()
        }
    }

}
