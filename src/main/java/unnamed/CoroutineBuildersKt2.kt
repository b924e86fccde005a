/*
 * Starts coroutines in a scope and runs a block under a different coroutine context. Both builders
 * merge the given context into the scope's context. When start is lazy they create a coroutine
 * type that holds the block; otherwise they create one that is already active. They then start it
 * with itself as both receiver and completion.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun <T> CoroutineScope.launchCoroutine(
    context: CoroutineContext = EmptyContext2,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): SuspendFetcher<T> {
    val newContext = newCoroutineContext(context)
    // The lazy coroutine keeps the block so that it can run it when first started; the eager one
    // receives it directly from startWithReceiver.
    val coroutine = if (start.isLazy)
        LaunchCoroutine(newContext, block)
    else
        StandaloneCoroutine<T>(newContext, active = true)
    coroutine.startWithReceiver(start, coroutine, block)
    return coroutine
}

fun CoroutineScope.asyncCoroutine(
    context: CoroutineContext = EmptyContext2,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job2 {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        ScopedCoroutine(newContext, block)
    else
        DeferredCoroutine(newContext, active = true)
    coroutine.startWithReceiver(start, coroutine, block)
    return coroutine
}

/**
 * Calls the specified suspending block with a given coroutine context, suspends
 * until it completes, and returns the result.
 */
suspend fun<T> withContextSuspend(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    // The result is either the block's value, when the block finishes without suspending, or the
    // suspension marker, in which case completion is resumed later.
    return suspendCoroutineUninterceptedOrReturn { completion ->
        val oldContext = completion.context
        val newContext = oldContext + context
        // Throws at once if the combined context's job is already cancelled, before any of the
        // block's code runs.
        newContext.ensureActive()
        // An unchanged context needs no switch, so the block runs right away on this thread.
        if (newContext === oldContext) {
            val coroutine = SameContextCoroutine(newContext, completion)
            coroutine.startUndispatchedOrReturn(coroutine, block)
        } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            // Same dispatcher: run undispatched with the new thread context installed
            val coroutine = UndispatchedCoroutine(newContext, completion)
            val oldValue = updateThreadContext(newContext, null)
            try {
                coroutine.startUndispatchedOrReturn(coroutine, block)
            } finally {
                restoreThreadContext(newContext, oldValue)
            }
        } else {
            val coroutine = DispatchedCoroutine(newContext, completion)
            block.startCoroutineCancellable(coroutine, coroutine)
            // With a different dispatcher, the block is started through that dispatcher. getResult
            // then returns either a finished value or the suspension marker.
            coroutine.getResult()
        }
    }
}
