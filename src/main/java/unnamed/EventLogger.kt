/*
 * Declares a single callback that logs a named event with its context.
 */
package unnamed

import android.content.Context

interface EventLogger {
    fun logEvent(
        valueToSum: Long, eventName: String?,
        eventType: Int, context: Context?, categoryID: Int, screenName: String?
    )
}
