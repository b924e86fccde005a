@file:JvmName("FutureDisposables")

package unnamed

import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.Future

/**
 * Binds a Future to a coroutine's cancellation
 */
fun bindFuture(continuation: CancellableContinuation<*>, future: Future<*>) {
    continuation.invokeOnCancellation(CancelFutureOnCancel(future))
}
