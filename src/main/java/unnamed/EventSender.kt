/*
 * Wraps an event name and parameter map into a tracking event and sends it to the tracker built
 * from the app-wide context.
 */
package unnamed

object EventSender {

    fun sendEvent(event: String?, map: Map<String, Any>) {
        val trackingEvent = TrackingEvents.TrackingEvent().apply {
            this.name = event
            this.params = map
        }
        LocalDataCleaner.getTracker(AppContextHolder.getContext())
            .track(trackingEvent)
    }
}
