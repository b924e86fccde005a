/*
 * Bundles an image request with its nullable bitmap and error and a cached-redirect flag.
 */
package unnamed

import android.graphics.Bitmap

class ImageLoadResult(val request: ImageRequest, val error: Exception?, val isCachedRedirect: Boolean, val bitmap: Bitmap?)
