package com.garlano.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame whose content fades out at its top and bottom edges. */
class FadingEdgeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength((24 * resources.displayMetrics.density).toInt())
        setWillNotDraw(false)
    }

    override fun getTopFadingEdgeStrength(): Float = 1f

    override fun getBottomFadingEdgeStrength(): Float = 1f
}
