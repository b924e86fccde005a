package unnamed

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView

class PhotoViewTapListener(photoViewAttacher: PhotoViewAttacher) : GestureDetector.OnDoubleTapListener {

    var photoViewAttacher: PhotoViewAttacher? = null

    /**
     * Zooming goes to the maximum scale when at or below the medium scale and medium is below
     * maximum, otherwise to the minimum. Above medium, it goes to the minimum scale.
     */
    override fun onDoubleTap(ev: MotionEvent): Boolean {
        val mediumScale = photoViewAttacher?.mediumScale ?: return false
        try {
            val x = ev.x
            val y = ev.y
            if ((photoViewAttacher?.getScale()?: 0.0f) > mediumScale) {
                photoViewAttacher?.setScale(photoViewAttacher?.minimumScale ?: 0.0f, x, y, true)
            } else {
                if (mediumScale >= (photoViewAttacher?.getScale() ?: 0.0f) && mediumScale < (photoViewAttacher?.maximumScale ?: 0.0f)) {
                    photoViewAttacher?.setScale(photoViewAttacher?.maximumScale ?: 0.0f, x, y, true)
                } else {
                    photoViewAttacher?.setScale(photoViewAttacher?.minimumScale ?: 0.0f, x, y, true)
                }
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            // ignored
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (photoViewAttacher == null) return false
        val view: ImageView? = photoViewAttacher?.imageView

        // Call back listener on view tap
        if (photoViewAttacher?.onPhotoTapListener != null) {
            val displayRect: RectF? = photoViewAttacher?.displayRect
            if (displayRect != null) {
                val x = e.x
                val y = e.y

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {
                    // Tap position is normalised to 0..1 within the displayed image, e.g. a tap at
                    // x=150 on a rect from 100 to 300 gives 0.25.
                    val xResult = (x - displayRect.left) / displayRect.width()
                    val yResult = (y - displayRect.top) / displayRect.height()
                    photoViewAttacher?.onPhotoTapListener?.onPhotoTap(view, xResult, yResult)
                    // A tap on the photo consumes the event; a tap outside it falls through to the
                    // view tap listener below.
                    return true
                } else {
                    photoViewAttacher?.onPhotoTapListener?.onOutsidePhotoTap()
                }
            }
        }

        // Call back listener on view tapped
        if (photoViewAttacher?.onViewTapListener != null) {
            photoViewAttacher?.onViewTapListener?.onViewTap(view, e.x, e.y)
        }
        return false
    }

    init {
        this.photoViewAttacher = photoViewAttacher
    }
}
