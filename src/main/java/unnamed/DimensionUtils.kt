package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.provider.Settings
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Sizes of the screen and its bars, and dp/px conversions. The conversions take the value and
 * the context in either order, as the screens call them: (context, dp) gives exact pixels as a
 * Float (radii, strokes, offsets), (dp, context) gives whole pixels as an Int (sizes, padding).
 */
object DimensionUtils {

    @JvmStatic
    val instance: DimensionUtils
        get() = this

    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun dpToPxFloat(context: Context?, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context))

    @JvmStatic fun dpToPx(context: Context?, dp: Float): Float = dpToPxFloat(context, dp)
    @JvmStatic fun dpToPx(dp: Float, context: Context?): Int = dpToPxFloat(context, dp).roundToInt()
    @JvmStatic fun dpToPx(dp: Float, resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()

    /** Whole dp to whole pixels of the device's screen (the picture-in-picture window sizes itself so). */
    @JvmStatic fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat(), null as Context?)
    @JvmStatic fun dpToPxInt(context: Context?, dp: Float): Int = dpToPx(dp, context)
    @JvmStatic fun dpToPxInt(dp: Float, context: Context?): Int = dpToPx(dp, context)
    @JvmStatic fun toPixels(context: Context?, dp: Float): Float = dpToPxFloat(context, dp)
    @JvmStatic fun toPixels(dp: Float, context: Context?): Int = dpToPx(dp, context)
    @JvmStatic fun convertDpToPx(context: Context?, dp: Float): Float = dpToPxFloat(context, dp)
    @JvmStatic fun convertDpToPx(dp: Float, context: Context?): Int = dpToPx(dp, context)
    @JvmStatic fun convertDpToPixel(context: Context?, dp: Float): Float = dpToPxFloat(context, dp)
    @JvmStatic fun convertDpToPixel(dp: Float, context: Context?): Int = dpToPx(dp, context)
    @JvmStatic fun toPx(context: Context?, dp: Float): Float = dpToPxFloat(context, dp)
    @JvmStatic fun toPx(dp: Float, context: Context?): Int = dpToPx(dp, context)
    @JvmStatic fun toPxDp(dp: Float, context: Context?): Int = dpToPx(dp, context)
    @JvmStatic fun dp(dp: Float, context: Context?): Int = dpToPx(dp, context)
    @JvmStatic fun dp(context: Context?, dp: Float): Float = dpToPxFloat(context, dp)
    @JvmStatic fun dpToPixel(context: Context?, dp: Float): Float = dpToPxFloat(context, dp)
    @JvmStatic fun dpToFloat(context: Context?, dp: Float): Float = dpToPxFloat(context, dp)

    /** Pixels back to dp, rounded. */
    @JvmStatic fun pxToDp(context: Context?, px: Int): Int = (px / metrics(context).density).roundToInt()
    @JvmStatic fun toDp(context: Context?, px: Int): Int = pxToDp(context, px)

    @JvmStatic fun roundFloatToInt(value: Float): Int = value.roundToInt()

    @JvmStatic fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels
    @JvmStatic fun screenWidth(context: Context?): Int = getScreenWidth(context)
    @JvmStatic fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels
    @JvmStatic fun screenHeight(context: Context?): Int = getScreenHeight(context)
    @JvmStatic fun getDisplayScale(context: Context?): Float = metrics(context).density

    private fun systemDimen(context: Context?, name: String): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic fun getStatusBarHeight(context: Context?): Int =
        systemDimen(context, "status_bar_height").takeIf { it > 0 } ?: dpToPx(24f, context)
    @JvmStatic fun statusBarHeight(context: Context?): Int = getStatusBarHeight(context)
    @JvmStatic fun getNavigationBarHeight(context: Context?): Int = systemDimen(context, "navigation_bar_height")

    @JvmStatic fun getToolbarHeight(context: Context?): Int {
        val value = TypedValue()
        if (context != null && context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        }
        return dpToPx(56f, context)
    }
    @JvmStatic fun toolbarHeight(context: Context?): Int = getToolbarHeight(context)
    @JvmStatic fun getStatusBarAndToolBarHeight(context: Context?): Int = getStatusBarHeight(context) + getToolbarHeight(context)

    /** Height a bottom sheet opens at: half the screen. */
    @JvmStatic fun getPeekHeight(context: Context?): Int = getScreenHeight(context) / 2

    @JvmStatic fun isTablet(context: Context?): Boolean =
        ((context?.resources ?: Resources.getSystem()).configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** The system screen brightness (0-255), or -1 when it cannot be read. */
    @JvmStatic fun getScreenBrightness(context: Context?): Int = try {
        Settings.System.getInt(context?.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    } catch (e: Exception) {
        -1
    }
}

/** (context, dp) to whole pixels, as the picture-in-picture window places itself. */
fun convertDpToPixel(context: Context?, dp: Float): Int = DimensionUtils.dpToPx(dp, context)

/** Whole dp to whole pixels, as the stream's chat lists space their rows. */
fun dpToPx(dp: Int, context: Context?): Int = DimensionUtils.dpToPx(dp.toFloat(), context)

/** (context, dp) to whole pixels, as the stream's action layer sizes its pinned product. */
fun dpToPx(context: Context?, dp: Float): Int = DimensionUtils.dpToPx(dp, context)
