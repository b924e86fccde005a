package unnamed

class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : pe5<Event<T>> {
    override fun d(event: Event<T>?) {
        // Content already handled yields null and is skipped, so each event reaches the callback
        // at most once.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
