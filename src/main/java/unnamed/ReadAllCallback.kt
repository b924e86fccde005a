package unnamed

/**
 * Implementers must provide both hooks because neither has a default body.
 */
interface ReadAllCallback {
    /** The list's read-all action is on: there are unread notifications (NotifyFragment). */
    fun onAllRead()
    /** Every notification has been marked read. */
    fun onMarkedAllRead()
}
