/*
 * A Glide bitmap transformation that rotates a bitmap by minus 90 degrees when the angle is
 * exactly 90 and returns every other bitmap unchanged.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RotateTransformation(rotateRotationAngle: Int?) : BitmapTransformation() {
    var rotationAngle: Int = 0

    init {
        // A null angle becomes 0, which leaves bitmaps unrotated.
        rotationAngle = rotateRotationAngle ?: 0
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (rotationAngle == 90) {
            val matrix = Matrix()
            matrix.setRotate(-rotationAngle.toFloat())
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
        }

        return toTransform
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The angle is part of the cache key, so results for different angles are cached apart.
        messageDigest.update("unnamed.RotateTransformation.$rotationAngle".toByteArray(Charsets.UTF_8))
    }
}
