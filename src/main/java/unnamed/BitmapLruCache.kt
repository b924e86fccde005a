package unnamed

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Bitmap Lru Cache class
 * Entry sizes are counted in kilobytes
 */
class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    /**
     * Sizes are in kilobytes, so maxSize must also be in kilobytes; bitmaps under 1024 bytes count
     * as zero.
     */
    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        // Sizes are counted in kilobytes, so maxSize must be given in KB: a 4 MB bitmap costs
        // 4096.
        return bitmap.byteCount / 1024
    }

}
