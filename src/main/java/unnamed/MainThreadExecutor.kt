package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work on the main thread (post, execute, runOnMainThread, the delayed variants) or on a
 * shared background pool (runInBackground, postAsync). Callers reach the same dispatcher as
 * MainThreadExecutor itself, or as its instance under the names they use.
 */
object MainThreadExecutor {

    /** The main thread's handler, for posts with a delay. */
    val main = Handler(Looper.getMainLooper())

    class Dispatcher internal constructor() {
        private val handler = Handler(Looper.getMainLooper())

        private val background: ExecutorService = Executors.newCachedThreadPool()

        // Posted to the main looper, after what is already queued there.
        fun post(r: Runnable) {
            handler.post(r)
        }

        fun execute(r: Runnable) = post(r)

        // Runs at once when already on the main thread, otherwise posted there.
        fun runOnMain(r: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) r.run() else handler.post(r)
        }

        fun runOnMainDelayed(r: Runnable, delayMillis: Long) {
            handler.postDelayed(r, delayMillis)
        }

        fun executeDelayed(r: Runnable, delayMillis: Long) = runOnMainDelayed(r, delayMillis)

        fun runInBackground(r: Runnable) {
            background.execute(r)
        }
    }

    private val dispatcher = Dispatcher()

    val ThreadDispatcherInstance: Dispatcher
        get() = dispatcher

    val threadDispatcherInstance: Dispatcher
        @JvmName("threadDispatcher") get() = dispatcher

    val instance: Dispatcher
        @JvmName("sharedInstance") get() = dispatcher

    @JvmStatic
    fun getInstance(): Dispatcher = dispatcher

    @JvmStatic
    fun post(r: Runnable) = dispatcher.post(r)

    @JvmStatic
    fun execute(r: Runnable) = dispatcher.execute(r)

    @JvmStatic
    fun runOnMainThread(r: Runnable) = dispatcher.runOnMain(r)

    @JvmStatic
    fun postOnMainThread(r: Runnable) = dispatcher.post(r)

    @JvmStatic
    fun postToMainThread(r: Runnable) = dispatcher.post(r)

    @JvmStatic
    fun runOnUiThread(r: Runnable) = dispatcher.post(r)

    @JvmStatic
    fun postAsyncUI(r: Runnable) = dispatcher.post(r)

    @JvmStatic
    fun postDelayed(r: Runnable, delayMillis: Long) = dispatcher.runOnMainDelayed(r, delayMillis)

    @JvmStatic
    fun runDelayed(r: Runnable, delayMillis: Long) = dispatcher.runOnMainDelayed(r, delayMillis)

    @JvmStatic
    fun runInBackground(r: Runnable) = dispatcher.runInBackground(r)

    @JvmStatic
    fun postAsync(r: Runnable) = dispatcher.runInBackground(r)
}
