package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

/** Window decoration shared by full-screen pages. */
object WindowHelper {
    /**
     * Draws the given drawable behind a transparent status bar: the window draws the system bar
     * backgrounds itself and its own background is the drawable.
     */
    fun setStatusBarDrawable(activity: Activity, drawableRes: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.setBackgroundDrawableResource(drawableRes)
    }
}
