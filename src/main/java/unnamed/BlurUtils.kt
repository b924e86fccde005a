package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * Blurs a bitmap with the given radius (1 to 25) through BitmapBlurHelper; when the blur cannot run
 * (no RenderScript), the bitmap comes back as it was.
 */
object BlurUtils {
    @JvmStatic
    fun blur(context: Context, bitmap: Bitmap, radius: Int): Bitmap =
        BitmapBlurHelper.blurBitmap(context, bitmap, radius.toFloat()) ?: bitmap
}
