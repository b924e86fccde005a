// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar), which no registry serves: a row of numberOfStars round stars filled up to rating.
package com.iarcuschin.simpleratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * Draws circles, not star shapes, and ignores touch; each circle i is filled wholly when i <
 * rating, so a rating of 2.5 fills three, where the library fills the third only partly.
 */
class SimpleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var starSize = 0f
    private var starBorderWidth = 0f
    private var starsSeparation = 0f
    var numberOfStars = 5
    var fillColor = 0
        set(value) { field = value; invalidate() }
    var borderColor = 0
        set(value) { field = value; invalidate() }
    var starBackgroundColor = 0
        set(value) { field = value; invalidate() }
    var rating = 0f
        set(value) { field = value.coerceIn(0f, numberOfStars.toFloat()); invalidate() }

    fun setStarSize(size: Float, unit: Int) {
        starSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        requestLayout()
    }

    fun setStarBorderWidth(width: Float) {
        starBorderWidth = width
        invalidate()
    }

    fun setStarsSeparation(separation: Float) {
        starsSeparation = separation
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (starSize * numberOfStars + starsSeparation * (numberOfStars - 1)).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(starSize.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = starSize / 2
        for (i in 0 until numberOfStars) {
            val cx = radius + i * (starSize + starsSeparation)
            paint.style = Paint.Style.FILL
            paint.color = if (i < rating) fillColor else starBackgroundColor
            canvas.drawCircle(cx, radius, radius - starBorderWidth, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = starBorderWidth
            paint.color = borderColor
            canvas.drawCircle(cx, radius, radius - starBorderWidth, paint)
        }
    }
}
