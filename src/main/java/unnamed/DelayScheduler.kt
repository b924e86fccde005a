/*
 * Declares one method that schedules a delay, given in milliseconds, for a cancellable
 * continuation.
 */
package unnamed

import unnamed.CancellableContinuation as n60

interface DelayScheduler {
    fun scheduleDelay(delayMillis: Long, continuation: n60<Unit>)
}
