package com.garlano.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame whose content fades out at its top and bottom edges. */
class FadingEdgeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var topFadeSize = (24 * resources.displayMetrics.density).toInt()
    private var bottomFadeSize = topFadeSize

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(topFadeSize)
        setWillNotDraw(false)
    }

    /** The fade's size at each edge in pixels (the stream's chat list fades its top as it fills); 0 for none. */
    fun setFadeSizes(top: Int, left: Int, bottom: Int, right: Int) {
        topFadeSize = top
        bottomFadeSize = bottom
        setFadingEdgeLength(maxOf(top, bottom))
        invalidate()
    }

    override fun getTopFadingEdgeStrength(): Float =
        if (topFadeSize > 0) topFadeSize.toFloat() / maxOf(topFadeSize, bottomFadeSize) else 0f

    override fun getBottomFadingEdgeStrength(): Float =
        if (bottomFadeSize > 0) bottomFadeSize.toFloat() / maxOf(topFadeSize, bottomFadeSize) else 0f
}
