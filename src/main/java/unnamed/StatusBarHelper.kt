package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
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

    // White status bar with dark icons, over a light screen.
    @JvmStatic
    fun showWhiteStatus(view: View, activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    // Black status bar with light icons, over a full-screen gallery or image.
    @JvmStatic
    fun showOverlayStatus(view: View, activity: Activity) {
        activity.window.statusBarColor = Color.BLACK
        view.systemUiVisibility = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
