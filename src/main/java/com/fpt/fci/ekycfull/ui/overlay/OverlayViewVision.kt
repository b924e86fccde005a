package com.fpt.fci.ekycfull.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The face scanner's frame over the camera preview of the liveness step: the screen is dimmed
 * outside an oval window in its middle, where the face is to be held.
 */
class OverlayViewVision @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val dim = Paint().apply { color = Color.argb(153, 0, 0, 0) }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }
    private val window = Path()

    /** The scanner's window, in this view's pixels: 70 % of the width, 4:3 high, centred. */
    fun getRect(): RectF {
        val w = width * 0.7f
        val h = w * 4 / 3
        val left = (width - w) / 2
        val top = (height - h) / 2
        return RectF(left, top, left + w, top + h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = getRect()
        window.reset()
        window.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        window.addOval(rect, Path.Direction.CCW)
        canvas.drawPath(window, dim)
        canvas.drawOval(rect, border)
    }
}
