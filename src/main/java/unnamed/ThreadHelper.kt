package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Runs work handed over by background tasks on the home screen's main thread, while that screen
 * is alive; the home screen registers itself once its layout is ready.
 */
object ThreadHelper {
    private var activityRef: WeakReference<Activity>? = null

    @JvmStatic
    fun init(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    @JvmStatic
    fun runOnHome(action: Runnable): Boolean {
        val activity = activityRef?.get() ?: return false
        if (activity.isFinishing) return false
        activity.runOnUiThread(action)
        return true
    }
}
