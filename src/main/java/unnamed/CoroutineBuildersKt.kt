/*
 * Extension and top-level functions forward to the kotlinx.coroutines async, launch and
 * withContext builders with the same parameters and defaults, so each behaves exactly like the
 * builder it wraps.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Thin delegates to the coroutine builders
public fun <T> CoroutineScope.buildersAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = async(context, start, block)

public fun CoroutineScope.builderLaunch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context, start, block)

/**
 * Suspends until block completes in the given context and returns its result, with cancellation
 * and exceptions passing through unchanged.
 */
public suspend fun <T> builderContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = withContext(context, block)
