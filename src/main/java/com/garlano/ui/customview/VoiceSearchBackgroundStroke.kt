/*
 * Draws a red circle outline sized from the view's width. Each constructor sets the stroke style
 * and colour on one shared anti-aliased paint, which onDraw then reuses.
 */
package com.garlano.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class VoiceSearchBackgroundStroke : View {
    val views: MutableMap<Int, View> = mutableMapOf()
    constructor(context: Context) : super(context) {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.parseColor("#e5101d")
    }


    /**
     * Kotlin runs this initializer before any constructor body, so the constructors above can
     * style this paint even though it is declared below them.
     */
    val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The centre and radius both come from width alone, so a width of 100 gives a circle at (50,
     * 50) with radius 50, and the height is ignored.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw the stroke (border)
        canvas.drawCircle((width / 2).toFloat(), (width / 2).toFloat(), (width / 2).toFloat(), strokePaint)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.parseColor("#e5101d")

    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.parseColor("#e5101d")
    }
}
