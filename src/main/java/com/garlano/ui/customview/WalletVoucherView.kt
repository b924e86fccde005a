/*
 * Paints a rounded, filled card into an off-screen bitmap, erases circular notches on its top and
 * bottom edges, then copies the bitmap to the screen. Styling comes from XML attributes that
 * readAttributes reads once in the constructors. onSizeChanged sets the fill colour or gradient
 * and allocates the bitmap and its canvas, and onDraw renders only once that canvas exists.
 * setBackgroundColor and setUseVoucher change the fill paint afterwards and request a redraw.
 */
package com.garlano.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import unnamed.DimensionUtils
import com.garlano.R

class WalletVoucherView : LinearLayout {
    var bitmap: Bitmap? = null
    var bitmapPaint: Paint? = null
    var bitmapCanvas: Canvas? = null
    var fillPaint: Paint? = null
    var clearPaint: Paint? = null
    /**
     * This is the radius of the notch circles, not the radius of the card's rounded corners.
     */
    var cornerRadius = 0f
    @JvmField
    var backgroundColor = 0
    var useGradient = false
    var ratio = 0f
    var gradientStart: String = ""
    var gradientEnd: String = ""
    var bitmapWidth = 0
    var bitmapHeight = 0
    /**
     * In onDraw, 0 puts the notches on the left edge, 1 on the right edge and 2 at one 6.5th of
     * the width in from the right; any other value cuts no notches.
     */
    var revertCornerRadius = 0
    val views: MutableMap<Int, View> = mutableMapOf()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    fun readAttributes(context: Context, attrs: AttributeSet) {
        // The typed array must be recycled, which happens once every value has been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WalletVoucherView)
        backgroundColor = typedArray.getColor(R.styleable.WalletVoucherView_wv_background, Color.parseColor("#ffffff"))
        cornerRadius = typedArray.getDimension(R.styleable.WalletVoucherView_wv_conner_radius, 0f)
        revertCornerRadius = typedArray.getInt(R.styleable.WalletVoucherView_wv_revert_corner_radius, 0)
        useGradient = typedArray.getBoolean(R.styleable.WalletVoucherView_wv_gradient, false)
        ratio = typedArray.getFloat(R.styleable.WalletVoucherView_wv_ratio, 0f)
        // An unset attribute falls back to these colour strings; the values are later passed
        // through Color.parseColor, which throws on a malformed string.
        gradientStart = typedArray.getString(R.styleable.WalletVoucherView_wv_gradient_start) ?: "#F5515F"
        gradientEnd = typedArray.getString(R.styleable.WalletVoucherView_wv_gradient_end) ?: "#9F041B"

        bitmapPaint = Paint().apply {
            isAntiAlias = true
        }

        fillPaint = Paint().apply {
            isAntiAlias = true
        }

        isInEditMode

        clearPaint = Paint().apply {
            isAntiAlias = true
        }

        // With CLEAR mode, anything this paint draws resets the bitmap's pixels to transparent,
        // and that is how the notches are cut.
        clearPaint?.setColor(resources.getColor(android.R.color.transparent))
        clearPaint?.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))

        typedArray.recycle()
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // bitmapCanvas stays null until onSizeChanged sees a positive size, so nothing is drawn
        // before layout.
        if (bitmapCanvas != null) {
            // The card's corners are fixed at 4dp whatever cornerRadius holds.
            bitmapCanvas?.drawRoundRect(
                RectF(
                    0f,
                    0f,
                    this@WalletVoucherView.width.toFloat(),
                    this@WalletVoucherView.height.toFloat()
                ),
                DimensionUtils.dpToPx(context, 4f),
                DimensionUtils.dpToPx(context, 4f),
                fillPaint
            );
            // Each notch circle is centred on the top or bottom edge, so only half of it falls
            // inside the bitmap and is erased.
            when (revertCornerRadius) {
                1 -> {
                    bitmapCanvas?.drawCircle(width.toFloat(), 0f, cornerRadius, clearPaint!!)
                    bitmapCanvas?.drawCircle(width.toFloat(), height.toFloat(), cornerRadius, clearPaint!!)
                }
                2 -> {
                    // For example, a width of 650 puts both notch centres at x = 650 - 100 = 550.
                    bitmapCanvas?.drawCircle(width - (width / 6.5f), 0f, cornerRadius, clearPaint!!)
                    bitmapCanvas?.drawCircle(width - (width / 6.5f), height.toFloat(), cornerRadius, clearPaint!!)
                }
                0 -> {
                    bitmapCanvas?.drawCircle(0f, 0f, cornerRadius, clearPaint!!)
                    bitmapCanvas?.drawCircle(0f, height.toFloat(), cornerRadius, clearPaint!!)
                }
            }
            // Because the erasing happens on the private bitmap, the cleared pixels stay
            // transparent in the copied image and show whatever lies behind the view.
            canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint);
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // When ratio is positive, the height spec's size is the width divided by ratio, and the
        // parent's mode is kept; for example, a width of 300 and a ratio of 1.5 give 200.
        // Otherwise the parent's height spec passes through unchanged.
        val height = if (ratio > 0) MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.getMode(heightMeasureSpec)) else heightMeasureSpec
        setMeasuredDimension(widthMeasureSpec, height)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!useGradient) {
            fillPaint?.setColor(backgroundColor)

        } else {
            // The gradient runs diagonally from the top-left to the bottom-right corner. It is
            // rebuilt here on each size change so that it spans the current bounds.
            fillPaint?.setShader(
                LinearGradient(
                    0f, 0f, width.toFloat(), height.toFloat(),
                    Color.parseColor(gradientStart),
                    Color.parseColor(gradientEnd),
                    Shader.TileMode.MIRROR
                )
            )
        }
        bitmapWidth = w
        bitmapHeight = h
        // A zero-size pass skips allocation and leaves the previous bitmap and canvas, or null, in
        // place.
        if (bitmapWidth > 0 && bitmapHeight > 0) {

            bitmap = Bitmap.createBitmap(DisplayMetrics(), bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            val bitmapShader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            clearPaint?.run {
                shader = bitmapShader
                isDither = true
            }
            bitmapCanvas = Canvas(bitmap!!)
        }

    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        // fillPaint is null until readAttributes runs. An earlier call only stores the colour,
        // which onSizeChanged applies later when no gradient is used.
        if (fillPaint != null) {
            fillPaint?.run {
                setColor(color)
            }
            invalidate()
        }
    }

    /**
     * Replaces the fill with a vertical grey gradient that runs from the top of the view down to
     * its current height.
     */
    fun setUseVoucher() {
        fillPaint?.run {
            setShader(
                LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    Color.parseColor("#CBCBCB"),
                    Color.parseColor("#6A6A6A"),
                    Shader.TileMode.MIRROR
                )
            )
        }
        invalidate()
    }
}
