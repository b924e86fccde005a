package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The tracking tool that the launcher shortcuts and deep links send their events through: each
 * event goes to Firebase Analytics under its action (or else its name), with its params.
 */
class TrackingEventSender private constructor(val context: Context?) : TrackingEvents() {

    fun sendEvent(event: TrackingEvent) {
        trackEvent(event)
    }

    override fun trackEvent(eventProperties: TrackingEvent) {
        val eventName = eventProperties.action ?: eventProperties.name ?: return
        val bundle = Bundle()
        for ((key, value) in eventProperties.params) {
            bundle.putString(key, value?.toString())
        }
        try {
            context?.let { FirebaseAnalytics.getInstance(it).logEvent(eventName, bundle) }
        } catch (ignore: Throwable) {
        }
    }

    companion object : SingletonHolder<TrackingEventSender, Context?>(::TrackingEventSender)
}
