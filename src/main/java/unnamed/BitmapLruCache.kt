package unnamed

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        // Sizes are counted in kilobytes, so maxSize must be given in KB: a 4 MB bitmap costs
        // 4096.
        return bitmap.byteCount / 1024
    }

}
