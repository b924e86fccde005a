package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Future

// Forwarders to JobHelpers and FutureHelpers; the overloads without the optional argument use the helpers' defaults.

fun Job2?.toJob(): CompletableJob2 = JobHelpers.toJob(this)

/**
 * Creates a new job with no parent.
 */
fun toJob(): CompletableJob2 = JobHelpers.toJob()

/**
 * A null cause cancels with the helper's own default cause.
 */
fun JobContext.cancelJob(cause: CancellationException?) = JobHelpers.cancelJob(this, cause)

fun JobContext.cancelJob() = JobHelpers.cancelJob(this)

fun CancellableTask<*>.cancelWithFuture(future: Future<*>) = FutureHelpers.cancelWithFuture(this, future)

/**
 * Throws through the helper when the context's job is no longer active.
 */
fun JobContext.ensureContextActive() = JobHelpers.ensureContextActive(this)

fun Job2.ensureActive() = JobHelpers.ensureActive(this)
