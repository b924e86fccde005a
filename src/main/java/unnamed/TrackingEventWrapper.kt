package unnamed

import android.content.Context

/**
 * Wraps the analytics helper that deep links opening a new session hand the device's
 * advertising id to, so the events of that session carry it.
 */
object TrackingEventWrapper {

    class AnalyticHelper private constructor(val context: Context?) {
        private var adId: String? = null

        fun setAdvertisingId(advertisingId: String?) {
            adId = advertisingId
        }

        fun getAdvertisingId(): String? = adId

        companion object : SingletonHolder<AnalyticHelper, Context?>(::AnalyticHelper)
    }
}
