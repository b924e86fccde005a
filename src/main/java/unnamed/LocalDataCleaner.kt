/*
 * Sends app analytics to Firebase Analytics through a single instance made by the companion from a
 * nullable Context, which fills the TrackingEvents hooks for add-to-cart, purchase, screens,
 * generic events and app open. Each hook builds a Bundle and logs it through
 * FirebaseAnalytics.getInstance on the held context, and nothing is sent while that context is
 * null. Generic events, including screen_view and the retention event, pass through trackEvent.
 * trackEvent stamps a version_code parameter, drops names missing from allowedEvents and converts
 * the parameters with toBundle. setFromFlutter raises a flag that changes how the next logged
 * event's doubles are converted. User ids and user properties are set on the same Firebase
 * instance.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlano.core.models.ProductDetailTracking

/**
 * The private constructor is passed to SingletonHolder as ::LocalDataCleaner, so instances are
 * obtained only through the companion.
 */
class LocalDataCleaner private constructor(val context: Context?) : TrackingEvents() {
    companion object : SingletonHolder<LocalDataCleaner, Context?>(::LocalDataCleaner) {

        /**
         * This is reached from setUserIdAsync on the main thread, and any Throwable raised while
         * setting the id is swallowed.
         */
        internal fun setUserId(uid: String?, trackingManager: LocalDataCleaner){
            try {
                // A uid that StringUtils reports as null or empty clears the Firebase user id by
                // passing null instead of the string.
                if (StringUtils.isNullOrEmpty(uid)) {
                    trackingManager.context?.let { context ->
                        FirebaseAnalytics.getInstance(context)
                            .setUserId(null)
                    }
                } else {
                    trackingManager.context?.let { context ->
                        FirebaseAnalytics.getInstance(context).setUserId(uid)
                    }
                }
            } catch (ignore: Throwable) {
            }
        }

        /**
         * The cast to Activity throws if the screen's context is anything else, so trackScreen
         * calls this only after a safe cast succeeds.
         */
        private fun setCurrentScreen(context: Context, it: ScreenProperties) {
            FirebaseAnalytics.getInstance(context).setCurrentScreen(
                it.context as Activity,
                it.screenName,
                null
            )
        }
    }

    private val tag = "TrackingFirebase"

    /**
     * Builds the add_to_cart bundle from the UTM values, product fields and price. Missing text
     * fields become "" and missing numbers become "0".
     */
    override fun trackAddToCart2(productDetail: ProductDetailTracking) {
        val bundle = Bundle()
        try {
            bundle.putString("utm_source", UtmTracker.utmSource)
            bundle.putString("utm_medium", UtmTracker.utmMedium)
            bundle.putString("utm_campaign", UtmTracker.utmCampaign)
            bundle.putString("utm_content", UtmTracker.utmContent)

            // Id sản phẩm, ví dụ: “12345”
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productDetail.productId?.toString() ?: "")
            // Tên sản phẩm, ví dụ: “Perfect Brown Carving”
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetail.productName)
            bundle.putString("category_id", productDetail.categoryId ?: "")
            bundle.putString(
                FirebaseAnalytics.Param.ITEM_CATEGORY,
                productDetail.categoryName ?: ""
            )
            // Quantity and price are sent as text, while VALUE below is a numeric double.
            bundle.putString(FirebaseAnalytics.Param.QUANTITY, productDetail.quantity?.toString() ?: "0")
            bundle.putString(FirebaseAnalytics.Param.PRICE, productDetail.price?.toString() ?: "0")
            // VALUE is price times quantity, so 50000 × 2 gives 100000.0. A missing quantity
            // counts as 0, and a missing price yields 0.0.
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE,
                (productDetail.price)?.times(productDetail.quantity ?: 0)?.toDouble() ?: 0.0
            )
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "VND")
            // slot_id is added only when it holds non-blank text, so blank slots leave the key
            // out.
            if (!productDetail.slotId.isNullOrBlank()) {
                bundle.putString("slot_id", productDetail.slotId)
            }
            context?.let { context ->
                FirebaseAnalytics.getInstance(context).logEvent("add_to_cart", bundle)
            }

            Logger4.logInfo(tag, "Track Event -> add_to_cart")
        } catch (ene: NullPointerException) {
            // Only NullPointerException is caught here, so other exceptions reach the caller.
            Logger4.logError(tag, ene.message)
        }
    }

    override fun trackEvent(eventProperties: TrackingEvent) {
        try {
            if (eventProperties.name != null) {
                // This writes into the caller's params map before the allow-list check, so even a
                // dropped event has its map changed, and params must be mutable.
                eventProperties.params["version_code"] = "738"
                val eventName = eventProperties.name
                // Names absent from allowedEvents are silently dropped, and while that set is
                // empty no event passes.
                if (eventName != null && allowedEvents.contains(eventName)) {
                    context?.let { context ->
                        FirebaseAnalytics.getInstance(context).logEvent(
                            eventName,
                            eventProperties.params.toBundle(fromFlutter)
                        )
                        // The flag is cleared after a logged event, so a setFromFlutter(true)
                        // affects just the next event that reaches Firebase.
                        fromFlutter = false
                    }
                }
            }
        } catch (ignore: Throwable) {
        }
    }

    override fun trackPurchase(order: Order) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, order.orderId.toString())
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, order.totalAmount?.toDouble() ?: 0.0)
        // Attribution fields (source ids, UTM values, checkout source) are attached only for an
        // order with exactly one item.
        if (order.items?.size == 1) {
            bundle.putString("source_page_id", order.items?.get(0)?.sourcePageId)
            bundle.putString("source_block_id", order.items?.get(0)?.sourceBlockId)
            bundle.putString("utm_source", UtmTracker.utmSource)
            bundle.putString("utm_medium", UtmTracker.utmMedium)
            bundle.putString("utm_campaign", UtmTracker.utmCampaign)
            bundle.putString("utm_content", UtmTracker.utmContent)
            bundle.putString("checkout_source", UtmTracker.checkoutSource)
            // For example, "a_b_c_d_e_f_g_h" splits into 8 parts and index 7, "h", becomes
            // source_info. With 7 or fewer parts, the key is left out.
            val sourceInfo = order.items?.get(0)?.trackingInfo?.split("_")
            if ((sourceInfo?.size ?: 0) > 7) {
                bundle.putString("source_info", sourceInfo?.get(7))
            }
        }
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, order.totalAmount?.toDouble() ?: 0.0)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "VND")
        context?.let { context ->
            FirebaseAnalytics.getInstance(context).logEvent(
                FirebaseAnalytics.Event.PURCHASE,
                bundle
            )
        }
        Logger4.logInfo(tag, "Track revenue is finished")
    }

    /**
     * Screens whose context is not an Activity are skipped. The Firebase call runs on that
     * activity's UI thread, while the log line is written either way.
     */
    override fun trackScreen(screenProperties: ScreenProperties) {
        context?.let { context ->
            (screenProperties.context as? Activity)?.runOnUiThread {
                setCurrentScreen(context, screenProperties)
            }
        }
        Logger4.logInfo(tag, "Track Screen -> ${screenProperties.screenName}")
    }

    override fun trackScreenView(screenName: String) {
        // Because this goes through trackEvent, screen_view reaches Firebase only if it is listed
        // in allowedEvents.
        val trackingEvent = TrackingEvent().apply {
            name = "screen_view"
            params = HashMap<String, Any?>().apply {
                put("screen_name", screenName)
            }
        }
        trackEvent(trackingEvent)
        Logger4.logInfo(tag, "Track Screen -> $screenName")
    }

    fun trackRetentionMonth() {
        val deviceId = DeviceUuidFactory(context)
        val trackingEvent = TrackingEvents.TrackingEvent().apply {
            // A fresh mutable map replaces params before the puts below write into it.
            params = HashMap()
            // cli_ubid is added only for logged-in users, and it falls back to "" when no user
            // info loads.
            if (UserSessionCache.isLoggedIn) {
                params["cli_ubid"] = UserSessionCache.loadUserInfo()?.ubid ?: ""
            }
            name = "af_retention_month"
            params["appsflyer_device_id"] = deviceId.getDeviceUuid().toString()
        }
        trackEvent(trackingEvent)
    }

    fun trackRadioAndCarrier() {
        try {
            // The network type text and carrier name go in as user properties, and any failure is
            // logged rather than thrown.
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .setUserProperty("radio_type", NetworkUtils.getNetworkType(it).text)
                FirebaseAnalytics.getInstance(it)
                    .setUserProperty("carrier", NetworkUtils.getCarrierName(it))
            }
        } catch (ex: Throwable) {
            Logger4.logInfo(tag, ex.message)
        }
    }

    fun setUserProperties(properties: Map<String, Any?>) {
        try {
            context?.let { context ->
                properties.forEach { entry ->
                    val key = entry.key
                    val value = entry.value
                    // Each entry becomes a string user property, and a null value is stored as "".
                    FirebaseAnalytics.getInstance(context)
                        .setUserProperty(key, value?.toString() ?: "")
                }
            }
        } catch (ignore: Throwable) {
            Logger4.logInfo(tag, ignore.message)
        }
    }

    /**
     * app_open is logged with no parameters.
     */
    override fun trackAppOpen() {
        context?.let { context ->
            FirebaseAnalytics.getInstance(context).logEvent(
                FirebaseAnalytics.Event.APP_OPEN,
                null
            )
        }
    }

    override fun flush() {
        //Do nothing
    }

    /**
     * Returns this so a call can be chained, as in setFromFlutter(true).trackEvent(event).
     */
    fun setFromFlutter(b: Boolean): LocalDataCleaner {
        fromFlutter = b
        return this
    }

    fun setUserIdAsync(uid: String?) {
        val trackingManager = this
        // The instance is captured as trackingManager because setUserId lives in the companion and
        // needs it passed in.
        MainThreadExecutor.postOnMainThread {
            setUserId(uid, trackingManager)
        }
    }

    /**
     * Set by setFromFlutter, read by trackEvent when it converts parameters, and reset there after
     * logging.
     */
    private var fromFlutter: Boolean = false

    /** Names of the events Firebase receives: the "firebase" list of the tracking white list. */
    val allowedEvents: MutableSet<String> = HashSet()

    /**
     * Event parameters as a Firebase bundle. Numbers from Flutter arrive as doubles, so whole ones
     * are sent as longs then; values of other types go as text.
     */
    private fun Map<String, Any?>.toBundle(fromFlutter: Boolean): Bundle {
        val bundle = Bundle()
        forEach { (key, value) ->
            when (value) {
                // Null values are left out of the bundle entirely, and Int values are widened to
                // long.
                null -> {}
                is String -> bundle.putString(key, value)
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Double -> if (fromFlutter && value % 1.0 == 0.0) bundle.putLong(key, value.toLong()) else bundle.putDouble(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
