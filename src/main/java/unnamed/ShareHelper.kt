/*
 * Background task that reports a tracking URL as an event. doInBackground forwards its three
 * params to sendTrackingEvent. That method parses the query and goes on only if atag, asvt,
 * seller_id or gclid has a value. It then builds a parameter map and records an event through two
 * tracking services using the held context. sendOsTrackingUrl appends OS query parameters and
 * fetches that URL inside doAsync.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.lang.ref.WeakReference
import java.net.URL
import unnamed.Logger4.logVerbose
import unnamed.TrackingEvents.TrackingEvent

class ShareHelper(mContext: WeakReference<Context>?) : BackgroundTask<String?, Void?, Void?>() {
    private var contextRef: WeakReference<Context>?
    fun sendTrackingEvent(trackingUrl: String?, productPrices: String?, uclid: String?) {
        // A null URL ends the call with nothing sent; the shadowing var holds the non-null value.
        var trackingUrl = trackingUrl ?: return
        try {
            val deepLinkUri = Uri.parse(trackingUrl)
            // The contains check is only a substring test. When it fails the value is an empty
            // string, which counts as blank in the check below.
            val atag = if (trackingUrl.contains("atag")) deepLinkUri.getQueryParameter("atag") else ""
            val asvt = if (trackingUrl.contains("asvt")) deepLinkUri.getQueryParameter("asvt") else ""
            val sellerId = if (trackingUrl.contains("seller_id")) deepLinkUri.getQueryParameter("seller_id") else ""
            val gclid = if (trackingUrl.contains("gclid")) deepLinkUri.getQueryParameter("gclid") else ""

            // Skip when none of the tracking parameters has a value.
            if (StringUtils3.isNullOrBlank(atag)
                    && StringUtils3.isNullOrBlank(gclid) && StringUtils3.isNullOrBlank(asvt) && StringUtils3.isNullOrBlank(sellerId)) return
            val trackingParams = HashMap<String, String>()
            // Every query key is copied. getQueryParameter results pass through toString, so a
            // missing value becomes the text "null".
            for (key in deepLinkUri.queryParameterNames?.toList() ?: emptyList<String>()) {
                if (key != null) {
                    trackingParams[key] = deepLinkUri.getQueryParameter(key).toString()
                }
            }
            trackingParams["client_id"] = "YOUR_CLIENT_ID"
            trackingParams["product_prices"] = productPrices ?: ""
            trackingParams["uclid"] = uclid ?: ""
            trackingParams["os_version"] = DeviceInfo2.versionName
            trackingParams["os_name"] = "android"
            val accessor = UserSessionCache
            // cli_ubid is added only for a logged-in session, and is empty when no user info
            // loads.
            if (accessor.isLoggedIn) trackingParams["cli_ubid"] = accessor.loadUserInfo()?.ubid ?: ""
            val trackingEvent: TrackingEvent = TrackingEvent()
            trackingEvent.action = TrackingEvents.TrackingStatus.defaultAction()
            trackingEvent.label = "post_$trackingUrl"
            // Both calls force-unwrap the weak context, so a null or collected context throws and
            // the catch below ends the call silently.
            LocalDataCleaner.getInstance(contextRef?.get()!!).trackEvent(trackingEvent)
            ProductTrackingService.getInstance(contextRef?.get()!!).trackEvent(trackingEvent)
        } catch (ex: Throwable) {
        }
    }

    fun sendOsTrackingUrl(url: String) {
        val trackingUrlBuilder = Uri.parse(url).buildUpon()
                .appendQueryParameter("os_version", DeviceInfo2.versionName)
                .appendQueryParameter("os_name", "android")
        doAsync {
            val html = String(URL(trackingUrlBuilder.toString()).readBytes(), charset = Charsets.UTF_8)
            logVerbose("Tracking OS url", trackingUrlBuilder.toString() ?: "")
        }
    }

    override fun doInBackground(vararg params: String?): Void? {
        // Expects at least three params, in order: URL, product prices, uclid.
        sendTrackingEvent(params[0], params[1], params[2])
        return null
    }

    init {
        contextRef = mContext
    }
}
