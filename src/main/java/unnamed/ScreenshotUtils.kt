package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * A small picture of what the screen shows, shrunk by a scale factor, to send with a feedback or
 * rating screen.
 */
object ScreenshotUtils {
    @JvmStatic
    fun capture(scale: Float, activity: Activity?): Bitmap? {
        val view = activity?.window?.decorView ?: return null
        if (view.width <= 0 || view.height <= 0 || scale <= 0f) return null
        val width = (view.width / scale).toInt().coerceAtLeast(1)
        val height = (view.height / scale).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(1f / scale, 1f / scale)
        view.draw(canvas)
        return bitmap
    }
}
