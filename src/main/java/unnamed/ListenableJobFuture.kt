/*
 * Bridges a coroutine Job to a ListenableFuture. Every future method delegates to a SettableFuture
 * that setResult fills. When the job completes, a cancellation cancels the future and any other
 * failure becomes its exception.
 */
package unnamed

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class ListenableJobFuture<R: Any?>(
    private val job: Job,
    private val underlying: SettableFuture<R> = SettableFuture.create()
): ListenableFuture<R> by underlying {

    init {
        job.invokeOnCompletion { ex ->
            when (ex) {
                null -> {
                    // If the job ends normally before setResult was called, the completion handler
                    // throws.
                    if (!underlying.isDone) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                }
                is CancellationException ->
                    underlying.cancel(true)
                else ->
                    underlying.setException(ex.cause ?: ex)
            }
        }
    }

    fun setResult(r: R) {
        underlying.set(r)
    }
}
