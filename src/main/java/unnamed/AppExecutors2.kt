/*
 * Runs lambdas on one shared pool sized at twice the processor count, so 4 cores give 8 threads.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

internal object AppExecutors2 {
    val executor: ExecutorService =
        Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2)

    fun <T : Any?> submit(task: (() -> T)?): Future<T> {
        // Wrapping the lambda as a Callable lets the returned Future carry its result.
        return executor.submit(task?.let { Callable(it) })
    }
}
