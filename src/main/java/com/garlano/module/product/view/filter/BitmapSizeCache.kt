package com.garlano.module.product.view.filter

import android.graphics.Bitmap
import android.util.LruCache

/**
 * LruCache that measures entries by bitmap size in kilobytes, so maxSize is also in kilobytes.
 */
class BitmapSizeCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {

    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        // The cache size will be measured in kilobytes rather than
        // number of items.
        return bitmap.byteCount / 1024
    }
}
