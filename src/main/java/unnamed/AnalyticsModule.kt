package unnamed

import android.content.Context

/**
 * The home screen's access to the app's trackers ([TrackingUtils]): events go out through them, and
 * a session mark flushes what the trackers hold.
 */
class AnalyticsModule private constructor(private val context: Context) {

    fun track(event: TrackingEvents.TrackingEvent) {
        TrackingUtils.getInstance(context).trackEventAsync(event)
    }

    // The session's start time, kept for the events of this launch.
    fun startSession() {
        SharedPrefsManager.getInstance().putLong("SESSION_START_TIME", System.currentTimeMillis())
    }

    fun endSession() {
        TrackingUtils.getInstance(context).flushTools()
    }

    companion object {
        @JvmStatic
        fun get(context: Context): AnalyticsModule = AnalyticsModule(context.applicationContext ?: context)
    }
}
