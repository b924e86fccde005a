/*
 * Centers the span's drawable on the middle of the text. getSize stretches the line metrics to fit
 * the drawable around that middle, and draw moves the canvas so the drawable's center lands on it.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticallyCenteredImageSpan(
    drawable: Drawable
) : ImageSpan(drawable) {

     override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable

        val translateX = x
        val fontMetrics = paint.fontMetricsInt

        val textHeight = fontMetrics.descent - fontMetrics.ascent

        // Ascent is negative. For example, baseline 100, ascent -40 and descent 10 give a text
        // height of 50 and a center of 85.
        val centerY = y + fontMetrics.descent - textHeight.toFloat() / 2

        // In that example, a 30px-tall drawable starts at 70.
        val translateY = centerY - (drawable.bounds.bottom - drawable.bounds.top) / 2

        canvas.save()
        canvas.translate(translateX, translateY)
        drawable.draw(canvas)
        canvas.restore()
    }

     override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable

        val rect = drawable.bounds

        if (fontMetricsInt != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            // Measures relative to the baseline. Ascent -40 and descent 10 put the center at -15,
            // so a 30px drawable sets ascent and top to -30, and descent and bottom to 0.
            val centerY = (fmPaint.ascent + fontHeight / 2).toInt()
            val top = centerY - drHeight / 2
            val bottom = centerY + drHeight / 2

            fontMetricsInt.ascent = top
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.bottom = bottom
            fontMetricsInt.descent = fontMetricsInt.bottom
        }
        return rect.right
    }
}
