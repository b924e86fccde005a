/*
 * Glide transformation that cuts the centered square out of a bitmap and paints it as an
 * anti-aliased circle. The square buffer comes from the bitmap pool when one is available,
 * otherwise it is newly allocated. Errors while drawing are logged rather than thrown. The context
 * constructor resolves the pool from Glide.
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

class CircleCropTransformation(private val bitmapPool: BitmapPool?) : Transformation<Bitmap> {
    constructor(context: Context?) : this(if (context != null) Glide.get(context).bitmapPool else null)

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): BitmapResource {
        var squared: Bitmap? = null
        try {
            val source = resource.get()
            // For a 400x300 source, size is 300, _x is 50 and _y is 0, so the shader shifts 50
            // pixels left to center the crop.
            val size = Math.min(source.width, source.height)
            val _x = (source.width - size) / 2
            val _y = (source.height - size) / 2
            squared = this.bitmapPool?.get(size, size, Bitmap.Config.ARGB_8888)
            if (squared == null) {
                squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas((squared)!!)
            val paint = Paint()
            val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            if (_x != 0 || _y != 0) {
                val matrix = Matrix()
                matrix.setTranslate((-_x).toFloat(), (-_y).toFloat())
                shader.setLocalMatrix(matrix)
            }
            paint.shader = shader
            paint.isAntiAlias = true
            // Centre and radius are both half the side, so the circle touches all four edges of
            // the square.
            val radius = size / 2f
            canvas.drawCircle(radius, radius, radius, paint)
        } catch (e: Exception) {
            AppLogger.logError(CircleCropTransformation::class.java.simpleName, e.message)
        }
        // Wrapping with the pool lets the square return to the pool when the resource is recycled.
        return bitmapPool?.let { BitmapResource.obtain(squared, it) }!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
