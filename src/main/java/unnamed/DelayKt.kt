package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the coroutine for [timeMillis] milliseconds without blocking the thread.
 * Non-positive values resume immediately; for [Long.MAX_VALUE] no resume is scheduled.
 */
suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDelay().scheduleDelay(timeMillis, cont)
        }
    }
}

/**
 * Uses the interceptor when it is a DelayScheduler, otherwise the main dispatcher.
 */
fun CoroutineContext.getDelay() = this[ContinuationInterceptor] as? DelayScheduler
        ?: MainDispatcherHolder.mainDispatcher
