/*
 * Callback contract that delivers a ready Bitmap, extending the shared base callback.
 */
package unnamed

import android.graphics.Bitmap

interface BitmapCallback : BaseCallback {
    fun onBitmapReady(map: Bitmap)
}
