/*
 * Writes info-level lines under a fixed tag, and only while the plugin's logger is enabled. A null
 * message is printed as "null".
 */
package unnamed

import android.util.Log

object ImageCompressLogger {

    @JvmStatic
    fun logDebug(msg: Any?) {
        if (ImageCompressPlugin.logger.isEnabled) {
            Log.i("flutter_image_compress", msg?.toString() ?: "null")
        }
    }

}
