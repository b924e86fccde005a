package unnamed

import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap

internal object CrashHandler {
    private var enabled = false

    /**
     * Objects that already crashed; held weakly.
     */
    private val crashedObjects: MutableSet<Any> = Collections.newSetFromMap(
            WeakHashMap()
    )

    @JvmStatic
    fun containsCrashedObject(o: Any): Boolean {
        // Entries drop out once their object is garbage collected.
        return crashedObjects.contains(o)
    }

    /**
     * Handle an error thrown during a shielded call.
     *
     * @param e The error thrown.
     * @param o The object that caused the error.
     */
    @JvmStatic
    fun handleCrash(e: Throwable?, o: Any) {
        // Until enable() runs, crashes are neither recorded nor reported.
        if (!enabled) {
            return
        }
        // Recorded even when reporting below is switched off.
        crashedObjects.add(o)
        // Reports are sent only while ClockUtils.isEnabled() holds.
        if (ClockUtils.isEnabled()) {
            ErrorReporter.report(e)
            CrashReport.Builder
                .setThrowable(e, CrashReport.Category.CrashShield)
                .send()
        }
        // Returns at once, since shouldCrashOnMainThread always gives false.
        crashOnMainThread(e)
    }

    /**
     * Rethrowing on the main thread would crash the app, so it stays disabled.
     */
    @JvmStatic
    fun shouldCrashOnMainThread(): Boolean {
        return false
    }

    @JvmStatic
    fun crashOnMainThread(throwable: Throwable?) {
        if (!shouldCrashOnMainThread()) {
            return
        }
        // Posting moves the throw off the caller's stack onto the main looper.
        Handler(Looper.getMainLooper()).post(
                Runnable { throw RuntimeException(throwable) }
            )
    }

    /**
     * Enables crash handling.
     */
    @JvmStatic
    fun enable() {
        enabled = true
    }
}
