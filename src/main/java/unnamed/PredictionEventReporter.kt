/*
 * Turns four boolean remote-config flags into tracking events. Each true flag among will_churn,
 * will_purchase, will_open and will_add_to_cart sends one event with a prediction name through
 * EventBus2. scheduleReport posts the whole check to the main-thread executor, so the flags are
 * read and the events sent when that post runs.
 */
package unnamed

import android.content.Context
import unnamed.TrackingEvents.TrackingEvent

object PredictionEventReporter {
    fun reportPredictions(firebaseRemoteConfig: RemoteConfig, context: Context) {
        // The flags are checked independently and in this fixed order, so zero to four events go
        // out. For example, if only will_purchase and will_open are true, prediction_purchase is
        // sent and then prediction_app_open.
        run {
            if ((firebaseRemoteConfig.getBoolean("will_churn"))) {
                val event = TrackingEvent()
                event.name = "prediction_churn"
                EventBus2.getInstance(context).trackEvent(event)
            }

            if (firebaseRemoteConfig.getBoolean("will_purchase")) {
                val event = TrackingEvent()
                event.name = "prediction_purchase"
                EventBus2.getInstance(context).trackEvent(event)
            }

            if (firebaseRemoteConfig.getBoolean("will_open")) {
                val event = TrackingEvent()
                event.name = "prediction_app_open"
                EventBus2.getInstance(context).trackEvent(event)
            }

            if (firebaseRemoteConfig.getBoolean("will_add_to_cart")) {
                val event = TrackingEvent()
                event.name = "prediction_add_to_cart"
                EventBus2.getInstance(context).trackEvent(event)
            }
        }
    }

    fun scheduleReport(context: Context, firebaseRemoteConfig: RemoteConfig) {
        val mainHandler = MainThreadExecutor.getInstance()
        mainHandler.post {
            reportPredictions(firebaseRemoteConfig, context)
        }
    }
}
