package unnamed

import android.content.Context
import com.garlano.common.SendoApp

object AnalyticsTracker {
    /** The app's tracking hub, which every screen sends its events and screen views through. */
    @JvmStatic
    fun get(context: Context?): TrackingUtils = TrackingUtils.getInstance(context ?: SendoApp.appContext)

    @JvmStatic
    fun getInstance(context: Context?): TrackingUtils = get(context)

    /**
     * Sends a tracking event in the "senlive" category through [AnalyticsHub].
     *
     * @param label event label, set only when not empty
     * @param properties event properties, set only when not empty
     * */
    @JvmStatic
    fun trackEvent(
        mContext: Context,
        mEventAction: String,
        label: String? = null,
        properties: Map<String, Any>? = null
    ) {

        // Every event goes out under the fixed "senlive" category; empty labels and property maps
        // are left unset rather than sent empty.
        val mTrackingEvent = TrackingEvents.TrackingEvent()

        mTrackingEvent.category = "senlive"
        mTrackingEvent.action = mEventAction
        if (!label.isNullOrEmpty()) {
            mTrackingEvent.label = label
        }
        if (!properties.isNullOrEmpty()) {
            mTrackingEvent.properties = HashMap(properties)
        }

        AnalyticsHub.getInstance(mContext).trackEventAsync(mTrackingEvent)
    }
}
