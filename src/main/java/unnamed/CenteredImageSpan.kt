/*
 * Draws the span's drawable so its vertical middle lines up with the middle of the text's
 * ascent-to-descent box on the current line.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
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
        canvas.save()
        val fm = paint.fontMetricsInt
        // E.g. y=100, ascent=-40, descent=10, drawable 20 high: 100+10-25-10=75, so it spans
        // 75..95, centered on the text's 60..110.
        val transY = (y + fm.descent - (fm.descent - fm.ascent) / 2 - (drawable.bounds.bottom - drawable.bounds.top) / 2)

        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
