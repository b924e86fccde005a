package unnamed

import android.content.Context
import com.garlano.common.SendoApp

/**
 * Sends the screens' tracking events through the app's tracker ([TrackingUtils]); the string
 * properties of an [AppEnvironment.TrackingEvent] go out as the event's params.
 */
class EventTracker private constructor(private val context: Context) {

    fun track(event: TrackingEvents.TrackingEvent?) {
        if (event is AppEnvironment.TrackingEvent) event.params.putAll(event.map)
        TrackingUtils.getInstance(context).trackEvent(event)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context?): EventTracker = EventTracker(context?.applicationContext ?: SendoApp.appContext)
    }
}
