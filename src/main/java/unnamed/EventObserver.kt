/*
 * Forwards an event's content to the callback only when getContentIfNotHandled returns non-null.
 */
package unnamed

class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : androidx.lifecycle.Observer<OneTimeEvent<T>> {
    override fun onChanged(event: OneTimeEvent<T>) {
        event.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
