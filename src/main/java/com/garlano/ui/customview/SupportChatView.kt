/*
 * A text view that, after its normal text drawing, strokes a rounded-rectangle outline around its
 * full bounds, and stores that rectangle in chatBounds. The corner radius is smaller when
 * DimensionUtils.isTablet reports true. Each constructor stores its context in a nullable field
 * that onDraw passes to that check. Measuring is delegated unchanged to the parent class.
 */
package com.garlano.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import unnamed.DimensionUtils

class SupportChatView : SendoTextView {
    /**
     * Custom clear FindViewById
     */
    private val viewCache = mutableMapOf<Int, View>()
    constructor(context: Context) : super(context) {
        this.context = context
    }

    /**
     * This field shadows View.context. It is set after super in each constructor, so it is filled
     * before any draw.
     */
    private var context: Context? = null
    /**
     * Null until the first draw. After that it is replaced on every draw with (0, 0, width,
     * height).
     */
    var chatBounds: RectF? = null
    /**
     * Override draw
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Radius is in raw pixels, not density-scaled: 5 on tablets, 20 otherwise.
        val corner = if (DimensionUtils.isTablet(context)) {
            5f
        } else {
            20f
        }
        // A new Paint is built on every draw. It strokes the outline only.
        val paint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.parseColor("#1CAC91")
            strokeWidth = 3f
        }
        // The stroke is centred on the edge, so about half of the 3 px line falls outside the
        // view's bounds.
        RectF(0f,0f,width.toFloat(),height.toFloat()).also {
            chatBounds = it
            canvas.drawRoundRect(it, corner, corner, paint)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
