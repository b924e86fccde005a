package com.garlano.module.product.view.filter

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Same kilobyte sizing as BitmapSizeCache. It is the cache used by the single-argument
 * constructor.
 */
class BitmapSizeCacheAlt(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {

    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        // The cache size will be measured in kilobytes rather than
        // number of items.
        return bitmap.byteCount / 1024
    }
}
