package com.garlano.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class TriangleView : View {
    val views: MutableMap<Int, View> = mutableMapOf()
    constructor(context: Context) : super(context) {

    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }



    /**
     * Draws a downward-pointing triangle whose base is the top edge from x to x + size and whose
     * tip is halfSize below its centre. With size 40 at (0, 0), the points are (0,0), (20,20) and
     * (40,0). Odd sizes lose a pixel to integer halving.
     */
    fun drawTriangle(canvas: Canvas, paint: Paint, x: Int, y: Int, size: Int) {

        // Get half of the size
        val halfSize = size / 2
        // Create a Path object
        val filledTrianglePath = Path()
        // Move to the top-left corner
        filledTrianglePath.moveTo(x.toFloat(), y.toFloat())
        // Draw a line down to the bottom point
        filledTrianglePath.lineTo((x + halfSize).toFloat(), (y + halfSize).toFloat())
        // Draw a line up to the top-right corner
        filledTrianglePath.lineTo((x + size).toFloat(), y.toFloat())
        // Draw a line back to the top-left corner
        filledTrianglePath.lineTo(x.toFloat(), y.toFloat())
        // Close the path
        filledTrianglePath.close()
        // Draw the Path
        canvas.drawPath(filledTrianglePath, paint)
    }

    /**
     * A new Paint is built on every draw pass. Only the width is used, so the triangle's height is
     * half the view width whatever the view height is.
     */
    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Create a Paint object
        val paint = Paint()
        paint.color = Color.parseColor("#1CAC91")
        // Draw a filled triangle
        drawTriangle(canvas, paint, 0, 0, this.width)
    }
}
