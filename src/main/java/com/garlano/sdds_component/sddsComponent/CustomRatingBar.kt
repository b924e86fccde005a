package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Row of five stars showing a rating from 0 to 5: each star is filled with the fill colour up to
 * its share of the rating (a star of 3.5 fills three stars and half of the fourth), the rest of it
 * shows the star background colour, and every star is outlined with the border colour.
 */
open class CustomRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var numberOfStars = 5

    var rating: Float = 0f
        set(value) {
            field = value.coerceIn(0f, numberOfStars.toFloat())
            invalidate()
        }

    private var fillColor = Color.parseColor("#FFFFC107")
    private var starBackgroundColor = Color.parseColor("#FFE0E0E0")
    private var borderColor = Color.TRANSPARENT
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val starPath = Path()

    fun setFillColor(color: Int) {
        fillColor = color
        invalidate()
    }

    fun setStarBackgroundColor(color: Int) {
        starBackgroundColor = color
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val starSize = (12 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(starSize * numberOfStars, widthMeasureSpec),
            resolveSize(starSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(height.toFloat(), width.toFloat() / numberOfStars)
        if (size <= 0f) {
            return
        }
        for (i in 0 until numberOfStars) {
            val left = i * size
            makeStar(left, size)
            val part = (rating - i).coerceIn(0f, 1f)
            fillPaint.color = starBackgroundColor
            canvas.drawPath(starPath, fillPaint)
            if (part > 0f) {
                canvas.save()
                canvas.clipRect(left, 0f, left + size * part, size)
                fillPaint.color = fillColor
                canvas.drawPath(starPath, fillPaint)
                canvas.restore()
            }
            if (borderColor != Color.TRANSPARENT) {
                borderPaint.color = borderColor
                canvas.drawPath(starPath, borderPaint)
            }
        }
    }

    private fun makeStar(left: Float, size: Float) {
        starPath.reset()
        val cx = left + size / 2
        val cy = size / 2
        val outer = size / 2
        val inner = outer * 0.4f
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            val angle = Math.toRadians((k * 36 - 90).toDouble())
            val x = cx + (r * Math.cos(angle)).toFloat()
            val y = cy + (r * Math.sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }
}
