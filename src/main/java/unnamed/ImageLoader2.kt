/*
 * Declares how an image source of any type is loaded into an ImageView, either plainly or blurred,
 * with a blur radius of 20 and a bitmap scale of 2 by default.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface ImageLoader2 {
    fun loadImageDetail(
        imageView: ImageView,
        url: Any?,
        animateOnlyIfNoImageIsShowing: Boolean,
        sizeMultiplier: Float,
        drawableCallback: DrawableCallback? = null,
        errorListener: ErrorListener? = null
    )

    fun loadImageBlur(
        imageView: ImageView,
        url: Any?,
        drawableCallback: DrawableCallback? = null,
        errorListener: ErrorListener? = null,
        blurRadius: Int = 20,
        bitmapScale: Int = 2
    )

    /**
     * Optional callback that receives the drawable once loading succeeds.
     */
    interface DrawableCallback {
        fun onSuccess(drawable: Drawable)
    }

    interface ErrorListener {
        fun onError(e: Exception)
    }
}
