/*
 * Fans analytics calls out to a list of tracker objects held in trackingTools, with instances
 * built only through the AnalyticsHub companion. The list starts with three trackers and two null
 * slots, because application is still null when init runs. setApplication rebuilds the list with
 * all five and loads a white list of event names into LocalDataCleaner. Each public track method
 * hands its loop over the list to MainThreadExecutor.post and catches failures inside that block,
 * reporting them to CrashReporter or Logger instead of the caller. Product, cart, category, list,
 * search and wish-list calls reach only NoOpTrackingManager tools, while buildSourceInfo turns a
 * URL's query into a SourceInfo with a fixed-shape source id.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import com.garlano.base.tracking.dataservice.proxy.HttpTrackingService
import com.garlano.base.tracking.dataservice.remote.WhiteListTracking
import com.garlano.base_tracking.tracking.model.TrackingC360CateViewModel
import com.garlano.core.models.ProductDetailTracking
import com.garlano.core.models.ProductTrackingCheckout
import com.garlano.core.models.ProductTrackingViewCart
import com.garlano.core.models.UserInfo
import java.util.Calendar

/**
 * context is held for the instance's lifetime and passed to every tracker lookup made here.
 */
class TrackingUtils private constructor(private var context: Context) {
    private val tag = "TrackingUtils"
    private val gaToolName = "GA"
    private val firebaseToolName = "FIREBASE"
    private val appsFlyerToolName = "APPSFLYER"
    private val mixpanelToolName = "MIXPANEL"
    private var pendingEvents: List<String> = ArrayList()
    private val day1 = 1
    private val day7 = 7
    private val day14 = 14
    private val day30 = 30
    /**
     * 86,400,000 ms, which fits in an Int; dividing the elapsed Long by it in
     * trackAppsFlyerOpenDay drops partial days.
     */
    private val oneDayMillis: Int = 24 * 60 * 60 * 1000
    private var trackingTools: ArrayList<TrackingEvents?>? = null
    /**
     * Empty until a caller sets it; buildSourceInfo inserts it verbatim as the third segment of
     * source_id.
     */
    var trackingSource: String = ""
    private var application: Application? = null
    /**
     * elapsedRealtime of the last accepted product, cart or category view, shared by all three, so
     * any one of them blocks the other two for a second.
     */
    private var lastTrackTime: Long = 0

    /**
     * application is declared above and is still null here, so both application?.let entries add
     * null; the loops below null-check or type-check each entry.
     */
    init {
        trackingTools = arrayListOf(
            ProductTrackingService.getInstance(context),
            LocalDataCleaner.getInstance(context),
            FacebookTracker.getInstance(context),
            application?.let { TrackingDispatcher.resolve(context, it) },
            application?.let { AppsflyerTracker.resolve(context, it) }
        )
    }

    /**
     * The constructor is private, so instances come only through this holder, which is given the
     * constructor reference and takes a Context.
     */
    companion object AnalyticsHub :
        SingletonHolder<TrackingUtils, Context>(::TrackingUtils)

    fun setApplication(application: Application?) {
        /**
         * A null application leaves the list and the white list untouched; otherwise the list is
         * rebuilt in a different order from init, which changes the order tools are called in.
         */
        application?.let {
            this.application = application
            trackingTools = arrayListOf(
                ProductTrackingService.getInstance(context),
                LocalDataCleaner.getInstance(context),
                AppsflyerTracker.resolve(context, it),
                TrackingDispatcher.resolve(context, it),
                FacebookTracker.getInstance(context)
            )
            // Firebase receives the events that the tracking server's white list names for it.
            HttpTrackingService.instance.getTrackingWhiteList(object : Subscriber<WhiteListTracking>() {
                override fun onNext(result: WhiteListTracking) {
                    // A response with no data or no firebase list adds nothing; each successful
                    // response adds its names again.
                    result.data?.firebase?.let { LocalDataCleaner.getInstance(context).allowedEvents.addAll(it) }
                }
            })
        }
    }

    /**
     * Passes an empty array, so trackScreenWith falls back to the stored trackingTools list.
     */
    fun trackScreen(screenName: String?) {
        trackScreenWith(screenName, arrayOf())
    }

    fun trackScreenWith(screenName: String?, trackingTools: Array<TrackingEvents>) {
        screenName?.let { name ->
            MainThreadExecutor.post {
                try {
                    // A non-empty array replaces the stored list for this call only; an empty one
                    // uses the stored list, which may still hold the null slots from init.
                    val tools =
                        if (trackingTools.isNotEmpty()) trackingTools.asList() else this.trackingTools
                    tools?.forEach {
                        // Only lowercased, with spaces kept, unlike normalizeProperties: "Home
                        // Page" is sent as "home page".
                        it?.trackScreen(screenName.lowercase())
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * An event with a null action is dropped. The UTM values are written on the caller's thread
     * before posting, and they overwrite any utm_ keys already in properties.
     */
    fun trackEvent(event: TrackingEvents.TrackingEvent?, vararg trackingTools: TrackingEvents) {
        event?.let {
            event.action?.let { action ->
                if (action != TrackingEvents.TrackingStatus.SYNC_TELINACIRA) {
                    event.properties["utm_source"] = UtmTracker.utmSource
                    event.properties["utm_medium"] = UtmTracker.utmMedium
                    event.properties["utm_campaign"] = UtmTracker.utmCampaign
                    event.properties["utm_content"] = UtmTracker.utmContent
                }

                MainThreadExecutor.post {
                    try {
                        // Normalizing inside the posted block changes the caller's event just
                        // before dispatch: category "Add To Cart" becomes "add_to_cart".
                        normalizeProperties(event)
                        val tools =
                            if (trackingTools.isNotEmpty()) trackingTools.asList() else this.trackingTools
                        tools?.forEach {
                            it?.trackEvent(event)
                        }
                    } catch (e: Exception) {
                        CrashReporter.getInstance().recordException(e)
                    }

                }
            }
        }
    }

    /**
     * Both aliases behave exactly like trackEventAsync.
     */
    fun track(event: TrackingEvents.TrackingEvent?) = trackEventAsync(event)

    fun sendEvent(event: TrackingEvents.TrackingEvent?) = trackEventAsync(event)

    /**
     * Unlike trackEvent, this takes no tool override, skips normalizeProperties and adds UTM
     * values inside the posted block. A null action is still dispatched, and because null differs
     * from SYNC_TELINACIRA it also gets the UTM keys.
     */
    fun trackEventAsync(event: TrackingEvents.TrackingEvent?) {
        event?.let {
            MainThreadExecutor.post {
                try {
                    if (event.action != TrackingEvents.TrackingStatus.SYNC_TELINACIRA) {
                        event.properties["utm_source"] = UtmTracker.utmSource
                        event.properties["utm_medium"] = UtmTracker.utmMedium
                        event.properties["utm_campaign"] = UtmTracker.utmCampaign
                        event.properties["utm_content"] = UtmTracker.utmContent
                    }
                    trackingTools?.forEach {
                        it?.trackEvent(event)
                    }
                } catch (e: Exception) {
                    // Only the action name is logged; the exception itself is not recorded.
                    CrashReporter.getInstance().log(event.action ?: "")
                }
            }
        }
    }

    /**
     * The event is passed on with no UTM keys and no normalization; failures log its eventName.
     */
    fun trackCustomEvent(event: TrackingEvents.TrackingEvent?) {
        event?.let {
            MainThreadExecutor.post {
                try {
                    trackingTools?.forEach {
                        it?.trackCustomEvent(event)
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().log(event.eventName ?: "")
                }
            }
        }
    }

    /**
     * Asks each non-null tool to flush its screen data; a failure stops the remaining tools and
     * goes to CrashReporter.
     */
    fun flushScreen() {
        MainThreadExecutor.post {
            try {
                trackingTools?.forEach {
                    it?.flushScreen()
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    /**
     * Same loop calling flush(); an exception stops the remaining tools and is discarded without
     * any report.
     */
    fun flushTools() {
        MainThreadExecutor.post {
            try {
                trackingTools?.forEach {
                    it?.flush()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Lowercases category and action and replaces each space with "_"; empty values are left as
     * they are, and other whitespace such as tabs is kept.
     */
    private fun normalizeProperties(event: TrackingEvents.TrackingEvent?) {
        try {
            event?.let {
                if (!StringUtils.isEmpty(event.category)) {
                    event.category = event.category?.lowercase()?.replace(" ", "_")
                }
                if (!StringUtils.isEmpty(event.action)) {
                    event.action = event.action?.lowercase()?.replace(" ", "_")
                }
            }
        } catch (e: Throwable) {
        }
    }

    fun logEventIgnored(event: TrackingEvents.TrackingEvent, action: Boolean) {
    }

    // Stores the first open time, then records the 1/7/14/30-day open milestone once it is reached.
    @SuppressLint("SimpleDateFormat")
    fun trackAppsFlyerOpenDay() {
        try {
            val currentMillis = Calendar.getInstance().timeInMillis
            var firstOpenDay: Long = -1

            try {
                firstOpenDay = SharedPrefsManager.getInstance().getLongOrDefault("AF_FIRST_OPEN_DAY", -1L)
            } catch (e: Exception) {
            }

            // A negative or missing stored value marks the first call, which only saves now as the
            // first open time and checks no milestone.
            if (firstOpenDay < 0) {
                SharedPrefsManager.getInstance().putLong("AF_FIRST_OPEN_DAY", currentMillis)
            } else {
                val currentOpenDay = SharedPrefsManager.getInstance().getInt("AF_OPEN_DAY")
                var day = 0

                try {
                    // Whole days since first open, rounded down: 7 days 20 hours gives 7 and
                    // stores AF_OPEN_DAY 7, while 8 days matches no milestone and stores nothing.
                    // Only days exactly 1, 7, 14 and 30 count, so a milestone day without an app
                    // open is missed.
                    day = ((currentMillis - firstOpenDay) / oneDayMillis).toInt()
                } catch (e: Exception) {
                }

                // With no application set, no milestone is stored even when the day matches.
                if (application != null) {
                    if (day == day1) {
                        if (currentOpenDay != day1) {
                            SharedPrefsManager.getInstance().putInt("AF_OPEN_DAY", day1)
                        }
                    } else if (day == day7) {
                        if (currentOpenDay != day7) {
                            SharedPrefsManager.getInstance().putInt("AF_OPEN_DAY", day7)
                        }
                    } else if (day == day14) {
                        if (currentOpenDay != day14) {
                            SharedPrefsManager.getInstance().putInt("AF_OPEN_DAY", day14)
                        }
                    } else if (day == day30) {
                        if (currentOpenDay != day30) {
                            SharedPrefsManager.getInstance().putInt("AF_OPEN_DAY", day30)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun saveMonthOfYear() {
        try {
            // Calendar.MONTH is zero-based, so January is stored as "0".
            val month = Calendar.getInstance().get(Calendar.MONTH).toString()

            // Only a change against the stored month string calls trackRetentionMonth, so it runs
            // once per change of month.
            if (month != SharedPrefsManager.getInstance().getString("RETENTION_DAY_MONTH_OF_YEAR")) {
                SharedPrefsManager.getInstance().putString("RETENTION_DAY_MONTH_OF_YEAR", month)

                LocalDataCleaner.getInstance(context).trackRetentionMonth()
            }
        } catch (e: Throwable) {
        }
    }

    fun setUserInfo(userInfo: UserInfo, action: Int) {
        if (StringUtils.isEmpty(userInfo.phone)) {
            userInfo.email
        }

        // A bare event with the UserEvent category and action goes through trackEventAsync, so it
        // gets UTM keys but no normalization; the user id then goes to LocalDataCleaner.
        val event = TrackingEvents.TrackingEvent()
        event.category = TrackingEvents.UserEvent.CATEGORY
        event.action = TrackingEvents.UserEvent.ACTION
        AnalyticsHub.getInstance(context).trackEventAsync(event)

        LocalDataCleaner.getInstance(context).setUserIdAsync(userInfo.userId)
    }

    fun trackViewProduct(product: ProductDetailTracking?) {
        // Calls made within a second of the previous view event are dropped.
        if (SystemClock.elapsedRealtime() - lastTrackTime < 1000) {
            return
        }

        // The time is recorded before posting, so a call that fails inside a tool still starts a
        // new one-second window.
        lastTrackTime = SystemClock.elapsedRealtime()

        MainThreadExecutor.post {
            try {
                trackingTools?.forEach {
                    // Only NoOpTrackingManager tools get the product; other tools and null slots
                    // are skipped.
                    if (it is NoOpTrackingManager)
                        it.trackProductView(product)
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().log("trackViewProduct " + e.stackTraceToString())
            }
        }
    }

    /**
     * A null product still sends a one-element list holding null, with a null total.
     */
    fun trackProductCheckout(product: ProductTrackingCheckout?) {
        // One product going to checkout: a one-item list, its final price as the total.
        AnalyticsManager.getInstance(context).trackCheckout(listOf(product), product?.finalPrice?.toString())
    }

    /**
     * Shares lastTrackTime with trackViewProduct and trackViewCate, so a cart view within a second
     * of a product view is dropped.
     */
    fun trackViewCart(order: ArrayList<ProductTrackingViewCart>?, source: String?) {
        if (SystemClock.elapsedRealtime() - lastTrackTime < 1000) {
            return
        }

        lastTrackTime = SystemClock.elapsedRealtime()

        MainThreadExecutor.post {
            try {
                trackingTools?.forEach {
                    if (it is NoOpTrackingManager)
                        it.trackCart(order, source)
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().log("trackViewProduct " + e.stackTraceToString())
            }
        }
    }

    /**
     * Same throttle and NoOpTrackingManager filter as trackViewProduct, forwarding the category
     * model.
     */
    fun trackViewCate(cate: TrackingC360CateViewModel?) {
        if (SystemClock.elapsedRealtime() - lastTrackTime < 1000) {
            return
        }

        lastTrackTime = SystemClock.elapsedRealtime()

        MainThreadExecutor.post {
            try {
                trackingTools?.forEach {
                    if (it is NoOpTrackingManager)
                        it.trackCategory(cate)
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().log("trackViewProduct " + e.stackTraceToString())
            }
        }
    }

    /**
     * No throttle here: each call reaches every NoOpTrackingManager tool.
     */
    fun trackProductList(products: List<ProductDetailTracking>?) {
        MainThreadExecutor.post {
            try {
                trackingTools?.forEach {
                    if (it is NoOpTrackingManager)
                        it.trackProductList(products)
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().log("trackSearchProductExtra " + e.stackTraceToString())
            }
        }
    }

    /**
     * total_result may be null and is passed on as it is.
     */
    fun trackSearch(keyword: String, total_result: Int?) {
        MainThreadExecutor.post {
            try {
                trackingTools?.forEach {
                    if (it is NoOpTrackingManager)
                        it.trackSearch(keyword, total_result)
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().log("trackSearchProductExtra " + e.stackTraceToString())
            }
        }
    }

    fun trackAddToWishList(item: ProductDetailTracking?) {
        MainThreadExecutor.post {
            try {
                trackingTools?.forEach {
                    if (it is NoOpTrackingManager)
                        it.trackAddToWishList(item)
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().log("trackAddToWishList " + e.stackTraceToString())
            }
        }
    }

    /**
     * A null order is ignored. A missing incrementId throws IllegalArgumentException on the
     * caller's thread before anything is posted, so callers must check it or catch it.
     */
    fun trackOrder(order: Order?) {
        order?.let {
            if (order.incrementId == null) {
                throw IllegalArgumentException("incrementId cannot be null.")
            }
            else {
                MainThreadExecutor.post {
                    try {
                        trackingTools?.forEach {
                            it?.trackOrder(order)
                        }
                    } catch (e: Exception) {
                        // Failures here go only to Logger, not to CrashReporter.
                        Logger.logError(tag, e.message)
                    }
                }
            }
        }
    }

    /**
     * A null product is skipped; otherwise the product reaches every non-null tool, not only
     * NoOpTrackingManager ones.
     */
    fun trackProductDetail(product: ProductDetailTracking?) {
        product?.let {
            MainThreadExecutor.post {
                try {
                    trackingTools?.forEach {
                        it?.trackProductDetail(product)
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Defaults are "android" for source_id and empty for the rest. prevSessionKey and
     * trackingSource go in verbatim, so an underscore inside either shifts the apparent segments.
     */
    fun buildSourceInfo(urlLocal: String?, prevSessionKey: String): SourceInfo {
        var source_url = ""
        var block_id = ""
        var trackId = ""
        var gclid = ""
        var source_page_id = ""
        var source_position = ""
        var source_id = "android"
        val sourceInfo = SourceInfo()
        // On a parse failure the values read so far are kept.
        try {
            val uri = Uri.parse(urlLocal)
            // source_page_id is stored as its own field and is not part of source_id.
            if (null != urlLocal && urlLocal.contains("source_page_id")) {
                source_page_id = uri.getQueryParameter("source_page_id") ?: ""
            }
            // Each segment is "_" plus the query value, or a bare "_" when the key is absent, so
            // segment positions stay fixed. With no matching keys, prevSessionKey "s1" and
            // trackingSource "home", source_id is "android__s1_home______". A key that matches
            // only as a substring also adds a bare "_".
            source_id = "android" + (if (null != urlLocal && urlLocal.contains("num_result_per_page")) "_" + (uri.getQueryParameter("num_result_per_page") ?: "") else "_")
            source_id += "_$prevSessionKey"
            source_id += "_" + trackingSource
            source_id += if (null != urlLocal && urlLocal.contains("experiment_id")) "_" + (uri.getQueryParameter("experiment_id") ?: "") else "_"
            source_id += if (null != urlLocal && urlLocal.contains("algo")) "_" + (uri.getQueryParameter("algo") ?: "") else "_"
            source_id += if (null != urlLocal && urlLocal.contains("special_res")) "_" + (uri.getQueryParameter("special_res") ?: "") else "_"
            source_id += if (null != urlLocal && urlLocal.contains("source_position")) "_" + (uri.getQueryParameter("source_position") ?: "") else "_"
            source_id += if (null != urlLocal && urlLocal.contains("product_type")) "_" + (uri.getQueryParameter("product_type") ?: "") else "_"
            source_id += if (null != urlLocal && urlLocal.contains("duplicate_res")) "_" + (uri.getQueryParameter("duplicate_res") ?: "") else "_"
            // source_position appears in the id above and is also kept here as its own field.
            source_position = if (null != urlLocal && urlLocal.contains("source_position")) uri.getQueryParameter("source_position") ?: "" else ""
            source_url = if (null != urlLocal && urlLocal.contains("source_url")) uri.getQueryParameter("source_url") ?: "" else ""
            block_id = if (null != urlLocal && urlLocal.contains("source_block_id")) uri.getQueryParameter("source_block_id") ?: "" else ""
            trackId = if (null != urlLocal && urlLocal.contains("trackid")) uri.getQueryParameter("trackid") ?: "" else ""
            // gclid keeps its empty default when the key is present but has no value to read.
            if (null != urlLocal && urlLocal.contains("gclid")) {
                uri.getQueryParameter("gclid")?.let { gclid = it }
            }
        } catch (e: Throwable) {
        }
        // The fields are set outside the try, so a SourceInfo is returned even when parsing failed
        // part-way.
        sourceInfo.sourceBlockId = block_id
        sourceInfo.sourceId = source_id
        sourceInfo.sourcePageId = source_page_id
        sourceInfo.sourcePosition = source_position
        sourceInfo.sourceUrl = source_url
        sourceInfo.trackId = trackId
        sourceInfo.gclid = gclid
        Logger.d("sourceInfoPD", source_id)
        return sourceInfo
    }

    /**
     * A null tracking does nothing. The event gets only an action and a fresh property map, with
     * no category and no UTM keys, and goes to every non-null tool without normalization.
     */
    fun trackProductDetailsExtra(tracking: AnalyticsEvent?) {
        tracking?.run {
            val event = TrackingEvents.TrackingEvent()
            event.action = "product_details_extra"
            val prop: HashMap<String, Any?> = HashMap()
            event.properties = prop
            // A null blockPlacement or action is stored as null.
            prop["block_placement"] = tracking.blockPlacement
            prop["action"] = tracking.action
            // A blank or missing itemId leaves the item_id key out of the map.
            if (!tracking.itemId.isNullOrBlank()) {
                prop["item_id"] = tracking.itemId as Any
            }
            MainThreadExecutor.post {
                try {
                    trackingTools?.forEach {
                        it?.trackEvent(event)
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().log(event.action ?: "")
                }
            }
        }
    }
}
