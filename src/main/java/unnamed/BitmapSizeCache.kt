/*
 * An LRU bitmap cache whose capacity is a kilobyte budget, because sizeOf charges each bitmap its
 * byte count divided by 1024.
 */
package unnamed

import android.graphics.Bitmap
import android.util.LruCache

class BitmapSizeCache(size: Int) : LruCache<String, Bitmap>(size) {
    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        return (bitmap.byteCount / 1024)
    }
}
