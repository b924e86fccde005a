/*
 * All zooming goes through setZoom, fed by pinches from the ScaleGestureDetector or by setScale.
 * At 1x the view uses FIT_CENTER. Above 1x it switches to a MATRIX that starts from the fitted
 * matrix and is scaled around the focus point, while scale tracks the current factor. Every change
 * reports the image's shown bounds to the matrix listener.
 */
package com.garlano.ui.customview.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import unnamed.PhotoViewEvents

/** Image view of the slide shows that zooms with a pinch (1x to maxScale) and keeps the image centred. */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Lowering maxScale leaves the current zoom as it is until the next setZoom.
     */
    var maxScale = 3f
    var scale = 1f
        private set

    val maximumScale: Float get() = maxScale
    val minimumScale: Float get() = 1f

    private val zoom = Matrix()
    private var matrixChangeListener: PhotoViewEvents.MatrixChangeListener? = null
    private var tapDetector: GestureDetector? = null
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            setZoom(scale * d.scaleFactor, d.focusX, d.focusY)
            return true
        }
    })

    fun setZoom(value: Float, focusX: Float = width / 2f, focusY: Float = height / 2f) {
        // Example: scale 2.5 and a pinch factor of 1.5 ask for 3.75, which is clamped to 3 with
        // the default maxScale, so the matrix is scaled by 3 / 2.5 = 1.2.
        val target = value.coerceIn(1f, maxScale)
        if (target == 1f) {
            zoom.reset()
            scaleType = ScaleType.FIT_CENTER
        } else {
            if (scaleType != ScaleType.MATRIX) {
                // The fitted matrix is copied only when leaving FIT_CENTER, so zooming starts from
                // the fitted image and later steps build on it.
                zoom.set(imageMatrix)
                scaleType = ScaleType.MATRIX
            }
            // Scales by the ratio to the current factor, because the matrix already holds the
            // earlier zoom.
            zoom.postScale(target / scale, target / scale, focusX, focusY)
            imageMatrix = zoom
        }
        scale = target
        matrixChangeListener?.onMatrixChanged(displayRect())
    }

    /** Zooms to value about the centre; changes are not animated. */
    @Suppress("UNUSED_PARAMETER")
    fun setScale(value: Float, animate: Boolean) = setZoom(value)

    /** Told the image's shown bounds (in view pixels) after every zoom change. */
    fun setOnMatrixChangeListener(listener: PhotoViewEvents.MatrixChangeListener?) {
        matrixChangeListener = listener
    }

    fun setOnDoubleTapListener(listener: GestureDetector.OnDoubleTapListener?) {
        // A null listener removes the tap detector.
        tapDetector = listener?.let { l -> GestureDetector(context, GestureDetector.SimpleOnGestureListener()).also { it.setOnDoubleTapListener(l) } }
    }

    private fun displayRect(): RectF {
        // Returns an empty rect when no drawable is set.
        val d = drawable ?: return RectF()
        return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { imageMatrix.mapRect(it) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        tapDetector?.onTouchEvent(event)
        // Events are kept while a pinch runs or the image is zoomed in; at 1x they fall through to
        // the default ImageView handling. The double-tap detector sees every event, but its result
        // does not change the return value.
        return detector.isInProgress || scale > 1f || super.onTouchEvent(event)
    }
}
