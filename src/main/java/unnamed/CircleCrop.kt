/*
 * A Glide bitmap transformation that cuts the largest centered square out of the source and draws
 * it as an anti-aliased circle on an ARGB_8888 bitmap. It takes the output bitmap from the bitmap
 * pool when the pool can supply one, and creates a new bitmap otherwise. Any exception during
 * drawing is logged rather than rethrown, and the result is always wrapped with the pool.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import java.security.MessageDigest

import kotlin.math.min

/**
 * Crops an image into a circle shape
 */
class CircleCrop : Transformation<Bitmap> {
    private val bitmapPool: BitmapPool?

    constructor(context: Context?) {
        // A null context leaves the pool null.
        bitmapPool = if (context != null) Glide.get(context).bitmapPool else null
    }

    constructor(mBitmapPool: BitmapPool?) {
        bitmapPool = mBitmapPool
    }

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): BitmapResource {
        var result: Bitmap? = null
        try {
            val source: Bitmap = resource.get()
            // The square side is the shorter source edge. For a 400x300 source, size is 300, x is
            // 50 and y is 0, so 50 columns are dropped on each side.
            val size = min(source.width, source.height)
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2
            result = (bitmapPool?.get(size, size, Bitmap.Config.ARGB_8888))
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            }
            if (result != null) {
                val canvas =
                    Canvas(result)
                val paint =
                    Paint()
                val shader =
                    BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                if (x != 0 || y != 0) {
                    val matrix = Matrix()
                    // Shifts the shader by the crop offset so that the centered square, not the
                    // top-left corner, is drawn at the canvas origin.
                    matrix.setTranslate(-x.toFloat(), -y.toFloat())
                    shader.setLocalMatrix(matrix)
                }
                paint.shader = shader
                paint.isAntiAlias = true
                // Because r is half the side, a circle at (r, r) with radius r touches all four
                // edges of the square bitmap.
                val r = size / 2f
                canvas.drawCircle(r, r, r, paint)
            }
        } catch (e: Exception) {
            Logger.logError(CircleCrop::class.java.simpleName, e.message)
        }
        // Ties the cropped bitmap to the pool so Glide can return it to that pool when the
        // resource is released.
        return (if (bitmapPool == null) null else BitmapResource.obtain(result, bitmapPool))!!
    }

    /**
     * Contributes nothing to the disk cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
}
