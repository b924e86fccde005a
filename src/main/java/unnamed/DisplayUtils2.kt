/*
 * Static helpers that convert dp to pixels and read screen, window and system-bar sizes from
 * Android resources and the window manager. Each helper takes a nullable Context or Resources and
 * returns 0 or null when it is null. Screen width and height both come from getScreenSize, and
 * getNavigationBarHeight checks hasNavigationBar before looking up the system dimension.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import com.garlano.R

object DisplayUtils2 {
    @JvmStatic
    fun dpToPxFloat(context: Context?, dp: Float): Float {
        if (context == null) {
            return 0f
        }
        // 160 dpi is the baseline density
        return dp * (context.resources.displayMetrics.densityDpi / 160f)
    }

    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        return getScreenSize(context)?.y ?: 0
    }

    @JvmStatic
    fun getWindowHeight(activity: Activity?): Int {
        if (activity == null) return 0
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    @JvmStatic
    fun getScreenSize(context: Context?): Point? {
        if (context == null) {
            return null
        }
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        return point
    }


    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        return getScreenSize(context)?.x ?: 0
    }

    fun getActionBarHeight(context: Context?): Int {
        var actionBarHeight = 0
        if (context == null) {
            return 0
        }
        // Resolves android.R.attr.actionBarSize from the context's own theme, and any exception
        // leaves the result at 0.
        try {
            val attrs = intArrayOf(android.R.attr.actionBarSize)
            val values = context.theme.obtainStyledAttributes(attrs)
            // getDimension yields pixels as a float, which toInt truncates. The 0f default applies
            // when the attribute is absent.
            actionBarHeight = values.getDimension(0, 0f).toInt()
            values.recycle()
        } catch (ignore: Exception) {
        }

        return actionBarHeight
    }

    /**
     * Resolves the app's R.attr.actionBarSize against the given theme rather than the context's
     * theme. A null theme or an unresolved attribute yields 0, and otherwise the value is
     * converted with the context's display metrics.
     */
    fun getActionBarHeightWithTheme(context: Context?, theme: Resources.Theme?): Int {
        var actionBarHeight = 0
        if (context == null) {
            return 0
        }
        val tv = TypedValue()
        if (theme!=null && theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        }
        return actionBarHeight
    }

    fun getNavigationBarHeight(context: Context?): Int {
        var result = 0
        if (context == null) {
            return 0
        }
        try {
            val hasMenuKey = context.resources.let { hasNavigationBar(it) }
            // The height is read only when hasNavigationBar reports the system
            // config_showNavigationBar flag as true.
            if (hasMenuKey) {
                val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                // getIdentifier returns 0 when the dimen is not found, so only a positive id is
                // read.
                if (resourceId > 0) {
                    return context.resources.getDimensionPixelSize(resourceId)
                }
            }
        } catch(e:Throwable) {
            // Any throwable is reported to CrashReporter, and the method then returns 0.
            CrashReporter.getInstance().logException(e)
        }

        return result
    }

    fun getStatusBarHeight(context: Context?): Int {
        var result = 0
        if (context == null) {
            return 0
        }
        // Looks up the platform's status_bar_height dimen in the android package and returns 0
        // when it is missing.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun hasNavigationBar(resources: Resources): Boolean {
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // The id > 0 check keeps getBoolean from being called with a missing resource, which would
        // throw Resources.NotFoundException.
        return id > 0 && resources.getBoolean(id)
    }

    @JvmStatic
    fun dipToPx(context: Context?, dipValue: Float): Int {
        if (context == null) {
            return 0
        }
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before toInt rounds positive values to the nearest pixel: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (dipValue * density + 0.5f).toInt()
    }

    fun dpToPx(dp: Float, context: Context?): Int {
        return dpToPxWithResources(dp, context?.resources)
    }

    fun dpToPxWithResources(dp: Float, resources: Resources?): Int {
        if (resources == null) {
            return 0
        }
        // applyDimension multiplies by density and toInt truncates, so 10dp at density 2.75 gives
        // 27, where dipToPx gives 28.
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources?.displayMetrics)).toInt()
    }
}
