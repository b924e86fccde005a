/*
 * Base for handlers that answer a Flutter MethodChannel result exactly once. Subclasses can do
 * work on the shared pool of eight threads, then call complete, which posts the success reply to
 * the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class ResultDispatcher(resultChannel: MethodChannel.Result?) {
    protected var result: MethodChannel.Result?
    private var completed = false

    // Replies only once, on the main thread; later calls are ignored.
    protected fun complete(r: Any?) {
        if (completed) return
        completed = true
        val ch = result
        // Dropping the reference before posting lets later calls find nothing to answer.
        result = null
        mainHandler.post { ch?.success(r) }
    }

    companion object {
        val mainHandler = Handler(Looper.getMainLooper())

        private val backgroundExecutor = Executors.newFixedThreadPool(0x00000008)

        val executor: ExecutorService
            get() = backgroundExecutor
    }

    init {
        result = resultChannel
    }
}
