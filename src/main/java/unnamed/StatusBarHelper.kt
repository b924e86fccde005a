package unnamed

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat

/**
 * Colours the status bar of a screen: with a colour given as "#rrggbb", or with a drawable that is
 * painted behind a transparent bar.
 */
object StatusBarHelper {

    @JvmStatic
    fun setStatusBarColor(color: String, activity: Activity) {
        activity.window.statusBarColor = Color.parseColor(color)
    }

    @JvmStatic
    fun setStatusBarBackground(activity: Activity, drawableRes: Int) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.setBackgroundDrawable(ContextCompat.getDrawable(activity, drawableRes))
    }
}
