/*
 * Keeps an enabled flag that a background task sets, and on each activity resume calls ww4.f.e
 * with the activity only once that flag is set and vw4.e.c() is non-empty. scheduleEnable must run
 * first, because the flag starts false. Its task loads stored JSON into vw4.e and sets the flag
 * unless ul.h.h(context) returns true. Every entry point returns at once when m51.d reports true
 * and passes any Throwable to m51.b.
 */
package unnamed

import android.app.Activity

object AnalyticsController {

    private val TAG = AnalyticsController::class.java.canonicalName

    /**
     * Set only by EnableTask; until then onActivityResumed does nothing.
     */
    private var enabled = false

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        if (m51.d(AnalyticsController::class.java)) {
            return
        }
        try {
            try {
                // Exceptions here are dropped, while other Throwables reach the outer catch.
                if (enabled && vw4.e.c().isNotEmpty()) {
                    ww4.f.e(activity)
                }
            } catch (e: Exception) {
                // ignored
            }
        } catch (e: Throwable) {
            m51.b(e, AnalyticsController::class.java)
        }
    }

    @JvmStatic
    fun scheduleEnable() {
        if (m51.d(AnalyticsController::class.java)) {
            return
        }
        try {
            try {
                val task = EnableTask()
                val executor = f52.q()
                executor.execute(task)
            } catch (ex: Exception) {
                // Scheduling failures are logged under TAG rather than rethrown.
                ij9.b0(TAG, ex)
            }
        } catch (e: Throwable) {
            m51.b(e, AnalyticsController::class.java)
        }
    }

    private fun loadSettings() {
        if (m51.d(this)) {
            return
        }
        try {
            val storage = l92.o(f52.h(), false)

            // With no storage object or no JSON, vw4.e stays as it was, yet the flag is still set.
            if (storage != null) {
                val json = storage.j()
                if (json != null) {
                    vw4.e.d(json)
                }
            }
        } catch (e: Throwable) {
            m51.b(e, this)
        }
    }

    private class EnableTask : Runnable {
        override fun run() {
            if (m51.d(this)) {
                return
            }
            try {
                val context = f52.g()
                val device = ul.h.h(context)
                if (!device) {
                    AnalyticsController.loadSettings()
                    AnalyticsController.enabled = true
                }
            } catch (e: Throwable) {
                m51.b(e, this)
            }
        }
    }

}
