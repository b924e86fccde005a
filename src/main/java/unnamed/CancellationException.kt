/*
 * Builds a CancellationException with both a message and a cause, since its constructor takes only
 * the message.
 */
package unnamed

import java.util.concurrent.CancellationException

@Suppress("NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal inline fun createCancellationException(message: String?, cause: Throwable?): CancellationException =
    CancellationException(message).also { it.initCause(cause) }
