package com.garlano.ui.customview.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** Image view of the slide shows that zooms with a pinch (1x to maxScale) and keeps the image centred. */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    var maxScale = 3f
    var scale = 1f
        private set

    private val zoom = Matrix()
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            setZoom(scale * d.scaleFactor, d.focusX, d.focusY)
            return true
        }
    })

    fun setZoom(value: Float, focusX: Float = width / 2f, focusY: Float = height / 2f) {
        val target = value.coerceIn(1f, maxScale)
        if (target == 1f) {
            zoom.reset()
            scaleType = ScaleType.FIT_CENTER
        } else {
            if (scaleType != ScaleType.MATRIX) {
                zoom.set(imageMatrix)
                scaleType = ScaleType.MATRIX
            }
            zoom.postScale(target / scale, target / scale, focusX, focusY)
            imageMatrix = zoom
        }
        scale = target
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return detector.isInProgress || scale > 1f || super.onTouchEvent(event)
    }
}
