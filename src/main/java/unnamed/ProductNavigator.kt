package unnamed

import android.app.Activity
import android.graphics.Bitmap

/**
 * What the product-detail screen is opened with: on old devices the tapped image's snapshot, which
 * the detail screen shows while its own image loads, and the slide-in transition after the launch.
 */
object ProductNavigator {

    // The snapshot of the tapped product image; null when the launch passes only the image url.
    @JvmStatic
    var sharedBitmap: Bitmap? = null

    // Runs right after startActivity: the detail screen slides in over the current one.
    @JvmStatic
    fun onNavigated(activity: Activity?) {
        ViewAnimations.slideLeftTransition(activity)
    }
}
