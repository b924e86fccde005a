package unnamed

import android.os.SystemClock

/**
 * The app's start clock: the wall time and the uptime at start, set once by SendoApp.
 */
object ClockUtils {
    @JvmStatic
    var startTimeMillis: Long = 0L
        private set

    @JvmStatic
    var startElapsedMillis: Long = 0L
        private set

    @JvmStatic
    fun initClock() {
        startTimeMillis = System.currentTimeMillis()
        startElapsedMillis = SystemClock.elapsedRealtime()
    }
}
