/*
 * Sends app analytics to a Google Analytics Tracker: events, screen views, add-to-cart and
 * purchase records, campaign referrals and product actions. Every send goes through getTracker(),
 * which builds one Tracker from the stored Context on first use and caches it in the tracker
 * field. With a null Context it returns null and each send does nothing. Purchase and
 * product-action hits set the tracker's screen name for their send and reset it to "" afterwards,
 * so they share that state with screen tracking. Campaign and product-action hits run through
 * MainThreadExecutor.runInBackground; the other sends run on the caller's thread.
 */
package unnamed

import android.content.Context
import com.garlano.core.models.ProductDetailTracking
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import unnamed.TrackingEvents
import unnamed.TrackingEvents.ScreenProperties
import unnamed.TrackingEvents.TrackingEvent

//region product tracking service

class ProductTrackingService(private val context: Context?) : TrackingEvents() {
    private val tag = "TrackingGoogleAnalytics"
    // Action words that can lead an event name, as "click" in "click_buy_now".
    private val eventPrefixes = EventPrefixes
    /**
     * Lifecycle callbacks do nothing; the tracker lives as long as this object.
     */
    override fun onPause() {
        // no ops
    }

    override fun onResume() {
        // no ops
    }

    override fun trackEvent(eventProperties: TrackingEvent) {
        // Plain events always go out with setNewSession(false).
        sendEvent(eventProperties, false)
    }

    override fun trackAddToCart(productDetail: ProductDetailTracking?) {
        val builder = EventBuilder()
        builder.setCategory(TrackingEvents.AnalyticsEventTypes.category)
        builder.setAction("add_to_cart")
        getTracker()?.send(builder.build())

        AppLogger.logInfo(tag, "Track Event -> add_to_cart")

        //Log action
        val ids = arrayListOf<Int>()
        // A null detail is recorded as product id 0. The list always holds one id, so it passes
        // scheduleProductAction's empty-list guard.
        ids.add(productDetail?.productId ?: 0)
        this.scheduleProductAction(ids ,"add")
    }

    override fun trackPurchase(order: Order) {
        // A missing affiliation becomes "" and a missing total becomes revenue 0.0.
        var productAction =  ProductAction("purchase")
            .setTransactionId(order.orderId.toString())
            .setTransactionAffiliation(order.affiliation ?: "")
            .setTransactionRevenue((order.total ?: 0F).toDouble())

        val transaction = ScreenViewBuilder().setProductAction(productAction)

        order.products?.forEach() {
            // Each order line becomes a Product, with "" for missing text, 0.0 for a missing price
            // and 0 for a missing quantity.
            var product = Product()
                .setId(it?.productId.toString())
                .setCategory(it?.category ?: "")
                .setName(it?.name ?: "")
                .setPrice(it?.price?.toDouble() ?: 0.0)
                .setQuantity(it?.quantityOrdered ?: 0)
            transaction.addProduct(product)
        }


        getTracker()?.setScreenName("transaction")
        // The currency is set on the shared tracker and never cleared here, so it stays for later
        // hits.
        getTracker()?.set("&cu", "VND");
        getTracker()?.send(transaction.build())
        AppLogger.logInfo(tag, "Track revenue is finished")
        // Resets the screen name so later hits are not attributed to "transaction".
        getTracker()?.setScreenName("")
    }

    override fun trackScreenName(screenName: String) {
        // The begin and end log lines bracket the send, so a crash report shows whether the send
        // finished.
        ErrorReporter.getInstance().log(tag + " : begin trackScreen -> " + screenName)
        getTracker()?.setScreenName(screenName)
        getTracker()?.send(ScreenViewBuilder().build())
        ErrorReporter.getInstance().log(tag + " : end trackScreen -> " + screenName)
    }

    override fun trackScreen(screenProperties: ScreenProperties) {
        ErrorReporter.getInstance().log(tag + " : begin trackScreen -> " + screenProperties.screenName)
        val screenName = screenProperties.screenName
        getTracker()?.let {
            // A null screen name sends the hit under whatever screen name the tracker last held.
            if (screenName != null) {
                it.setScreenName(screenName)
            }
            it.send(ScreenViewBuilder().build())
        }
        ErrorReporter.getInstance().log(tag + " : end trackScreen -> " + screenProperties.screenName)
    }

    /**
     * Synchronized so that caller threads and the background runnables cannot create two Trackers
     * at once.
     */
    @Synchronized
    fun getTracker(): Tracker? {
        if (tracker == null) {
            val analytics: GoogleAnalytics =
                context?.let { GoogleAnalytics.getInstance(it) } ?: return null
            tracker = analytics.newTracker(R.xml.ga_app_tracker)
            tracker?.enableAutoActivityTracking(true)
        }
        return tracker
    }

    fun sendEvent(eventProperties: TrackingEvent, isFetchFirebase: Boolean) {
        try {
            ErrorReporter.getInstance().log("begin Track Event -> ${eventProperties.eventName}")
            // Nothing is sent when eventName is null.
            eventProperties.eventName?.let {
                val eventBuilder = EventBuilder()
                val params = eventProperties.params;
                // Each params entry becomes a custom dimension, with the key as the dimension
                // index and the value turned into a string.
                for ((key, value) in params) {
                    eventBuilder.setCustomDimension(key, value.toString())
                }

                eventProperties.category?.let {
                    eventBuilder.setCategory(it)
                }
                // A known prefix becomes the action, the rest of the event name the label
                var eventActionName: String? = null
                // Example: eventName "click_buy_now" with label "home" gives the label "buy_now -
                // home" and the action "click". If no prefix matches, the whole event name becomes
                // the action and no label is set. The first match in list order wins.
                for (astPrefix in eventPrefixes.all()) {
                    val prefix = astPrefix + "_"
                    if (eventProperties.eventName?.startsWith(prefix) == true) {
                        eventActionName = eventProperties.eventName?.removePrefix(prefix)
                        if(!StringUtils.isEmpty(eventProperties.label)) {
                            eventActionName += " - ${eventProperties.label}"
                            ErrorReporter.getInstance().log("Track Event -> ${eventActionName}")
                        }

                        eventActionName?.let {
                            eventBuilder.setLabel(it)
                        }
                        // eventActionName held the label text until here; from now on it holds the
                        // bare prefix, which becomes the action.
                        eventActionName = astPrefix
                        break
                    }
                }
                // A value is attached only when it is a Long; an Int or any other type is dropped.
                if(eventProperties.value is Long) {
                    eventBuilder.setValue(eventProperties.value as? Long ?: 0)
                }

                if (eventActionName != null) {
                    eventBuilder.setAction(eventActionName)
                } else {
                    eventProperties.eventName?.run {
                        eventBuilder.setAction(this)
                    }
                }

                eventBuilder.setNewSession(isFetchFirebase)
                getTracker()?.send(eventBuilder.build())
                ErrorReporter.getInstance().log("finish Track Event -> ${eventProperties.eventName}")
            }
        } catch (throwable: Throwable) {
            // Any Throwable is logged and swallowed, so a tracking failure never reaches the
            // caller.
            ErrorReporter.getInstance().log("error Track Event -> ${eventProperties.eventName}" + "error: " + throwable.message)
        }
    }

    companion object : SingletonHolder<ProductTrackingService, Context>(::ProductTrackingService)

    private var tracker: Tracker? = null

    fun isCampaignUrl(urlCampaign: String): Boolean {
        // Any "utm_" substring counts, for example "...?utm_source=x".
        return urlCampaign.contains("utm_")
    }
    fun scheduleCampaign(urlCampaign: String?) {
        MainThreadExecutor.runInBackground(Runnable {
            if(!StringUtils.isEmpty(urlCampaign) && isCampaignUrl(urlCampaign!!)) {
                try {
                    val instanceTracker = getTracker()
                    // The cast restores the EventBuilder type from the generic builder that
                    // setCampaignParamsFromUrl returns.
                    val campaignParams = EventBuilder().setCampaignParamsFromUrl(urlCampaign) as EventBuilder
                    instanceTracker?.send(campaignParams.build())
                } catch (throwable: Throwable) {
                    ErrorReporter.getInstance().recordException(throwable)
                }
            }
        })
    }

    fun scheduleProductAction(ids: List<Int>?, action: String?) {
        // Null or empty ids, or a null action, return at once and schedule nothing.
        if(ids == null || ids.isEmpty() || action == null) return
        MainThreadExecutor.runInBackground(Runnable {
            try {
                var productAction = ProductAction(action)
                var builder = ScreenViewBuilder().setProductAction(productAction)
                var productIds = ""
                // Example: ids [3, 7] with action "add" sends under the screen name
                // "product_action_add" and logs "add : 3, 7, ".
                ids.forEach { id ->
                    var product = Product().setId(id.toString())
                    builder.addProduct(product)
                    productIds += "$id, "
                }
                getTracker()?.setScreenName("product_action_$action")
                getTracker()?.send(builder.build())
                getTracker()?.setScreenName("")
                ErrorReporter.getInstance().log("trackingProductAction -> " + action + " : " + productIds)
            } catch (e: Exception) {
                ErrorReporter.getInstance().log("trackingProductAction Exception -> " + e.message)
            }
        })
    }

}
//endregion

private object EventPrefixes {
    /**
     * List order decides which prefix matches first in sendEvent.
     */
    fun all(): List<String> = listOf("click", "view", "impression")
}
