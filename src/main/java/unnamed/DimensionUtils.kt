package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * Conversions from dp to pixels with the display metrics of the given context (or of the system
 * when there is none), and the screen, status bar and toolbar sizes.
 */
object DimensionUtils {

    private fun density(context: Context?): Float =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density

    @JvmStatic
    fun dpToPxFloat(context: Context?, dp: Float): Float = dp * density(context)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = Math.round(dpToPxFloat(context, dp))

    @JvmStatic
    fun dpToPx(dp: Float, context: Context?): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPx(dp: Float, resources: Resources): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics))

    @JvmStatic
    fun dpToPxInt(dp: Float, context: Context?): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPixel(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun toPx(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun toPxDp(dp: Float, context: Context?): Int = dpToPx(context, dp)

    @JvmStatic
    fun toPixels(dp: Float, context: Context?): Int = dpToPx(context, dp)

    @JvmStatic
    fun toPixels(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun convertDpToPx(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun convertDpToPx(dp: Float, context: Context?): Int = dpToPx(context, dp)

    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getToolbarHeight(context: Context?): Int {
        val value = TypedValue()
        if (context != null && context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        }
        return dpToPx(context, 56f)
    }
}
