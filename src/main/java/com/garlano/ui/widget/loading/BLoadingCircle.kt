/*
 * View that draws a thin ring whose stroke fades horizontally from white on the left to red on the
 * right, so rotating the view makes the gradient sweep around. The gradient and paint are rebuilt
 * on every draw.
 */
package com.garlano.ui.widget.loading

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View

import androidx.core.content.ContextCompat

import unnamed.ColorResources
import unnamed.ColorResources4
import unnamed.dpToPx

class BLoadingCircle : View {

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The gradient runs along the horizontal center line, and CLAMP repeats the end colors
        // beyond the edges.
        val sweepGradient = LinearGradient(
            0f,
            (height / 2).toFloat(),
            width.toFloat(),
            (height / 2).toFloat(),
            Color.WHITE,
            0xFFE5101D.toInt(),
            Shader.TileMode.CLAMP

        )
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1.5f.dpToPx()
        // The shader set below replaces this solid color; with a shader, only the color's alpha
        // affects the stroke.
        paint.color = ContextCompat.getColor(context, ColorResources4.b_red_e5)
        paint.isDither = true
        paint.shader = sweepGradient
        // Both center coordinates come from the width, and the radius is width / 2.2, so the ring
        // fits a square view. For example, a 44 px wide view gives a 20 px radius, leaving room
        // for the stroke.
        canvas.drawCircle(
            (width / 2).toFloat(),
            (width / 2).toFloat(),
            width / 2.2f,
            paint
        )
    }

    constructor(context: Context) : super(context)
}
