/*
 * Screen helpers built on Android resources and display metrics: navigation bar height comes from
 * the platform dimen, navigation bar presence from comparing two display sizes, and orientation
 * from a boolean resource.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {

    private const val INVALID_ID = 0

    fun getScreenWidth(context: Context?): Int = DimensionUtils.getScreenWidth(context)

    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources

        val resourceId = resources.getIdentifier(
            "navigation_bar_height", "dimen", "android")

        // getIdentifier returns 0 when no such dimen exists, and the height is then reported as 0.
        return if (resourceId != INVALID_ID) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun hasNavigationBar(context: Context): Boolean {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)

        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels

        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels

        // getRealMetrics gives the full display and getMetrics the area left for the app, so any
        // gap counts as a navigation bar. For example, a real height of 2400 against 2274 gives
        // true.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
    }

    fun isPortraitMode(context: Context)  = context.resources.getBoolean(R.bool.bb_bottom_bar_is_portrait_mode)

    fun isPortraitWithNavBar(context: Context) = isPortraitMode(context) && hasNavigationBar(context)
}
