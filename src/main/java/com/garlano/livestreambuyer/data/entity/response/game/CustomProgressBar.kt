/*
 * ProgressBar that, on each draw, converts its progress into a filled pixel height and hands it,
 * with the view height, to an optional listener.
 */
package com.garlano.livestreambuyer.data.entity.response.game

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar

class CustomProgressBar : ProgressBar {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    var listener: ((Float, Int) -> Unit)? = null
    internal var text = ""

    @Synchronized
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.color = Color.RED
        textPaint.textSize = 50f
        val r = Rect()
        val text = this.text
        textPaint.getTextBounds(text, 0, text.length, r)

        val density = context.resources.displayMetrics.density

        // fraction of the maximum that is reached
        val x: Float  = progress * 1f / max * 1f

        val width = this.width
        // With a 400 px view height, 0.25 gives 100f, which the listener receives as (100f, 400).
        val filledHeight = height * x
        listener?.invoke(filledHeight, height)
    }

    fun setOnProgressChangeListener(listener : (Float, Int) -> Unit) {
        this.listener = listener
    }
}
