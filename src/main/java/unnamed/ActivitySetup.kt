package unnamed

import android.app.Activity
import com.garlano.R

/**
 * Set on a screen before its base class builds it: the app theme.
 */
object ActivitySetup {
    @JvmStatic
    fun prepare(activity: Activity) {
        activity.setTheme(R.style.AppTheme)
    }
}
