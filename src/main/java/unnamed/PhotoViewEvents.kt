package unnamed

import android.graphics.RectF

/** Listeners of the slide shows' PhotoView. */
object PhotoViewEvents {
    /** Told the image's shown bounds, in view pixels, after the zoom changes. */
    interface MatrixChangeListener {
        fun onMatrixChanged(rect: RectF)
    }
}

typealias MatrixChangeListener = PhotoViewEvents.MatrixChangeListener
