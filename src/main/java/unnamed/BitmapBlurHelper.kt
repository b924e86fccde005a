/*
 * Produces blurred bitmaps of an activity window, a view or a given bitmap using the RenderScript
 * blur intrinsic. Views are read from their drawing cache and scaled so the longer side is 300
 * pixels. blurBitmap then shrinks the image to 40% and blurs that copy. Most failures give a null
 * result; only a null activity throws.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View

object BitmapBlurHelper {
    var lastSource: Bitmap? = null
    /**
     * Unlike the other entry points, a null activity throws instead of returning null. For a
     * 1080x1920 window the capture is 169x300 and the blurred result is 68x120.
     */
    fun blurActivity(radius: Float, mActivity: Activity?): Bitmap? {
        if (mActivity == null)
            throw IllegalArgumentException("mActivity is null!")
        val bmp = captureView(mActivity.window.decorView.rootView)
        return blurBitmap(mActivity, bmp, radius)
    }

    /**
     * Returns null for a null context or image and for any Throwable, including a radius outside
     * ScriptIntrinsicBlur's accepted range above 0 up to 25.
     */
    fun blurBitmap(ctx: Context?, image: Bitmap?, radius: Float): Bitmap? {
        if (ctx == null || image == null) return null
        try {
            val smallBitmap =
                Bitmap.createScaledBitmap(image, Math.round(image.width * 0.4f), Math.round(image.height * 0.4f), false)
            lastSource = image.copy(image.config, true)
            // The blur writes into a separate output allocation, so a mutable copy of the scaled
            // bitmap receives the result and is returned.
            val bitmap = smallBitmap.copy(smallBitmap.config, true)
            val rs = RenderScript.create(ctx)
            var theIntrinsic: ScriptIntrinsicBlur? = null
            var tmpIn: Allocation? = null
            var tmpOut: Allocation? = null
            try {
                theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                tmpIn = Allocation.createFromBitmap(rs, smallBitmap)
                tmpOut = Allocation.createFromBitmap(rs, bitmap)
                theIntrinsic.setRadius(radius)
                theIntrinsic.setInput(tmpIn)
                theIntrinsic.forEach(tmpOut)
                tmpOut.copyTo(bitmap)
                return bitmap
            } finally {
                // Native allocations, the script and the RenderScript context are released whether
                // the blur succeeded or threw.
                tmpIn?.destroy()
                tmpOut?.destroy()
                theIntrinsic?.destroy()
                rs.destroy()
            }
        } catch (ex: Throwable) {
            return null
        }

    }

    /**
     * Create a solidColor bitmap with the given color.
     *
     * @param width  of the bitmap
     * @param height of the bitmap
     * @param color  of the bitmap
     * @return create a bitmap with the size with the solidColor
     */
    fun createSolidBitmap(width: Int, height: Int, color: Int): Bitmap? {
        val result: Bitmap
        try {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint = Paint()
            paint.color = color
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            return result
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * Returns null for a null view. An empty drawing cache is replaced by a 300x300 solid bitmap,
     * and a scaling failure yields null.
     */
    private fun captureView(v: View?): Bitmap? {
        if (v == null)
            return null
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()
        var bmp: Bitmap? = null
        try {
            bmp = v.drawingCache
            if (bmp == null) {
                bmp = createSolidBitmap(300, 300, Color.parseColor("#FF333333"))
            }
            bmp = scaleBitmap(bmp, 300f, true)
        } catch (e: Exception) {
            // keep whatever was captured so far
        }

        v.isDrawingCacheEnabled = false
        return bmp
    }

    /**
     * A null view gives both a null context and a null capture, so the result is null.
     */
    fun blurView(v: View?, radius: Float): Bitmap? {
        return blurBitmap(v?.context, captureView(v), radius)
    }

    /**
     * Scales both sides by one factor so the longer side equals maxImageSize and the aspect ratio
     * is kept. For example, 1080x1920 at 300 gives a ratio of 0.15625 and a size of 169x300, while
     * 100x50 is scaled up to 300x150. Any exception returns null.
     */
    private fun scaleBitmap(realImage: Bitmap?, maxImageSize: Float, filter: Boolean): Bitmap? {
        return try {
            val ratio = Math.min(maxImageSize / (realImage?.width ?: 0), maxImageSize / (realImage?.height ?: 0))
            val width = Math.round(ratio * (realImage?.width ?: 0))
            val height = Math.round(ratio * (realImage?.height ?: 0))

            if (realImage != null) {
                Bitmap.createScaledBitmap(
                    realImage, width,
                    height, filter
                )
            } else null
        } catch (ex: Exception) {
            null
        }

    }
}
