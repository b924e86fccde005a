/*
 * Draws a single dashed line through the middle of the view, either horizontal or vertical. The
 * init block reads gap, length, thickness, color and orientation from the SddsDashDivider
 * attributes into one Paint. onDraw reuses that Paint on every draw.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.garlano.sdds_component.R.styleable as Styleable

class SddsDashDivider @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        @JvmField
        var horizontalOrientation = 0
        @JvmField
        var verticalOrientation = 1
    }

    private val dashPaint: Paint
    private var orientation = horizontalOrientation
    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                Styleable.SddsDashDivider,
                0, 0
        )
        val dashGap:Int
        val dashLength:Int
        val dashThickness:Int
        @ColorInt
        val color:Int
        try {
            // The defaults are raw pixels: a 5 px gap, 5 px dashes and 3 px thickness.
            dashGap = typedArray.getDimensionPixelSize(Styleable.SddsDashDivider_dashGap, 5)
            dashLength = typedArray.getDimensionPixelSize(Styleable.SddsDashDivider_dashLength,5)
            dashThickness = typedArray.getDimensionPixelSize(Styleable.SddsDashDivider_dashThickness, 3)
            color = typedArray.getColor(Styleable.SddsDashDivider_color, Color.BLACK)
            orientation = typedArray.getInt(Styleable.SddsDashDivider_orientation, horizontalOrientation)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }

        dashPaint = Paint().apply {
            isAntiAlias = true
            this.color = color
            style = Paint.Style.STROKE
            strokeWidth = dashThickness.toFloat()
            // The interval array alternates on and off lengths, so each dash is dashLength long
            // and is followed by dashGap of empty space.
            pathEffect = android.graphics.DashPathEffect(floatArrayOf(dashLength.toFloat(), dashGap.toFloat()), 0f)
        }
    }

    public override fun onDraw(canvas: Canvas) {
        // Any orientation value other than 0 takes the vertical branch. For example, a horizontal
        // view 200 wide and 10 high draws from (0, 5) to (200, 5).
        if (orientation == horizontalOrientation) {
            val centerY = height * 0.5f
            canvas.drawLine(0f, centerY, width.toFloat(), centerY, dashPaint)
        } else {
            val centerX = width * 0.5f
            canvas.drawLine(centerX, 0f, centerX, height.toFloat(), dashPaint)
        }
    }

}
