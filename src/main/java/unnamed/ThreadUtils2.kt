package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs small background jobs (device registration, tracking calls) off the calling thread.
 */
object ThreadUtils2 {
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun execute(task: () -> Unit) {
        executor.execute { task() }
    }
}
