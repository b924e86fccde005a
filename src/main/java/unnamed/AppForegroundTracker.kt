/*
 * Reports app-level foreground and background transitions to an optional AppLifecycleListener. It
 * relies on two kinds of callback: activity resumes mark the app as visible, and a UI-hidden
 * memory trim marks it as hidden. All other lifecycle and configuration callbacks are ignored.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

class AppForegroundTracker(
        private var lifecycleHandler: AppLifecycleListener?
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * True from the first resume until the next UI-hidden trim, so moving between activities fires
     * onAppForeground only once.
     */
    private var resumed: Boolean = false

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (!resumed) {
            resumed = true
            lifecycleHandler?.onAppForeground()
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onTrimMemory(level: Int) {
        // Only TRIM_MEMORY_UI_HIDDEN counts as going to the background; the other trim levels are
        // ignored.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            resumed = false
            lifecycleHandler?.onAppBackground()
        }
    }

    /** Called when the application's configuration has changed. */
    override fun onConfigurationChanged(newConfig: Configuration) {}
    /** Called when the overall system is running low on memory. */
    override fun onLowMemory() {}
}
