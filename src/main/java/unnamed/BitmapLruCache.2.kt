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
    public override fun sizeOf(key: String, bitmap: Bitmap): Int {
        // The cache size will be measured in kilobytes rather than
        // number of items.
        return bitmap.byteCount / 1024
    }

}
