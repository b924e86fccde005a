/*
 * Draws a badge-coloured background with a transparent half-circle notch on its left edge behind
 * the normal text. onSizeChanged allocates an offscreen bitmap of the view's size, and draw
 * repaints that bitmap on every frame and copies it in under the text; until a non-zero size
 * arrives, no badge is drawn.
 */
package com.garlano.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garlano.R

class BadgeTextView : AppCompatTextView {
    var maskCanvas: Canvas? = null
    var backgroundPaint: Paint? = null
    lateinit var maskBitmap: Bitmap
    var viewWidth = 0
    var viewHeight = 0
    private var bitmapPaint: Paint? = null
    private var clearPaint: Paint? = null
    private var badgeColor = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }
    /**
     * Only this constructor reads attributes; one built with just a Context builds the paints
     * with the default badge colour.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeTextView)
        // Falls back to the fixed default colour when the bt_color attribute is absent.
        badgeColor = typedArray.getColor(R.styleable.BadgeTextView_bt_color, Color.parseColor("#f7c32e"))
        bitmapPaint = Paint()
        backgroundPaint = Paint().apply {
            color = badgeColor
        }
        clearPaint = Paint().apply {
            color = resources.getColor(android.R.color.transparent)
        }
        // CLEAR mode makes a circle drawn with this paint erase mask pixels to transparent instead
        // of painting over them.
        clearPaint!!.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
    }

    override fun draw(canvas: Canvas) {
        // fill the badge colour and cut a transparent notch at the left edge
        maskCanvas?.let {
            it.drawRect(0f, 0f, it.width.toFloat(), it.height.toFloat(), backgroundPaint!!)
            // The circle is centred on the left edge with a radius of a fifth of the height, so
            // only its right half lands in the bitmap; for a 50 px tall view the notch spans y 15
            // to 35 and reaches 10 px in.
            it.drawCircle(0f, (height / 2).toFloat(), (height / 5).toFloat(), clearPaint!!)
            canvas.drawBitmap(maskBitmap, 0f, 0f, bitmapPaint)
        }
        // Runs after the badge is drawn, so the text appears on top of it.
        super.draw(canvas)
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        viewWidth = width
        viewHeight = height
        // Zero sizes are skipped because createBitmap rejects them; the previous bitmap, or none,
        // stays in use.
        if (width > 0 && height > 0) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            maskCanvas = Canvas(maskBitmap)
        }
    }
}
