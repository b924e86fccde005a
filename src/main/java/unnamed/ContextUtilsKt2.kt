/*
 * Context extensions that read the display size, resolve a color resource and convert dp values to
 * pixels with the display density.
 */
package unnamed

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

val Context.screenSize: Point
    get() {
        val point = Point()
        val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val wd = windowManager.defaultDisplay
        wd.getSize(point)

        return point
    }

fun Context.getColorCompat(@ColorRes resource: Int): Int{
    return ContextCompat.getColor(this, resource)
}

fun Context.dpToPx(dp: Float): Float {
    val density = this.resources.displayMetrics.density
    return dp * density
}

fun Context.dpToPixels(dp: Int): Int {
    val scale = resources.displayMetrics.density
    // The result is truncated toward zero: with density 2.75, 3 dp gives 8.25 and returns 8,
    // whereas dpToPx keeps 8.25.
    return (dp * scale).toInt()
}
