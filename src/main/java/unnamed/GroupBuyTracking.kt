package unnamed

import android.content.Context

/** Sends a group-buy action (its name under "action" and the rest as properties) to the app's tracking. */
object GroupBuyTracking {
    fun sendThroughTracking(data: HashMap<String, Any?>, context: Context) {
        val event = TrackingEvents.TrackingEvent()
        event.eventCategory = "group_buy"
        event.eventAction = data["action"] as? String
        event.properties = data
        TrackingUtils.getInstance(context).trackEventAsync(event)
    }
}
