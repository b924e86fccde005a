/*
 * A RelativeLayout that draws a blurred, offset drop shadow shaped like its children. The radius,
 * distance, angle and color setters store their value and call updateShadow. updateShadow
 * recomputes the offset, pads every side equally to leave room for the shadow and requests a
 * layout. requestLayout marks the cached shadow bitmap dirty and onMeasure records the size. When
 * the bitmap is dirty, dispatchDraw rebuilds it from the children's alpha, then draws it under the
 * children.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.FloatRange

import com.garlano.sdds_component.R

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

import unnamed.DimensionUtils

/**
 * Layout with dynamically generated shadows.
 */
class SddsShadowLayout : RelativeLayout {
    var shadowDx = 0f
        private set
    var shadowDy = 0f
        private set
    private var shadowBitmap: Bitmap? = null
    private val shadowPaint: Paint = ShadowPaint()
    private val shadowCanvas: Canvas = Canvas()
    private val bounds: Rect = Rect()
    /**
     * Stays true until a bitmap of the measured size has been built; the 1×1 fallback keeps it
     * true so the build is retried.
     */
    private var dirty  = true

    private var shadowed: Boolean = false
        set(value) {
            field = value
            postInvalidate()
        }

    private var shadowColor : Int = 0
        set(value) {
            field = value
            // Stores the alpha separately so shadowArgb can rebuild the color with or without it.
            shadowAlpha = Color.alpha(value)
            updateShadow()
        }

    private var shadowAlpha : Int = 0

    // Shadow color, either with its own alpha or fully opaque.
    private fun shadowArgb(opaque: Boolean): Int =
        Color.argb(if (opaque) 255 else shadowAlpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor))


    private var shadowDistance : Float = 0f
        set(value) {
            field = value
            updateShadow()
        }

    var shadowRadius : Float = 0f
        set(value) {
            // Clamped to at least 0.1 because BlurMaskFilter needs a positive radius. In edit mode
            // the value is stored, but no filter or layout update happens.
            field = max(0.1f, value)
            if (isInEditMode) return

            shadowPaint.maskFilter = BlurMaskFilter(field, BlurMaskFilter.Blur.NORMAL)
            updateShadow()
        }


    var shadowAngle : Float = 0f
        @SuppressLint("SupportAnnotationUsage")
        set(@FloatRange(from = 0.0, to = 360.0) value) {
            // Values outside 0 to 360 are clamped to the nearest end.
            field = max(0f, min(value, 360f))
            updateShadow()
        }

    /**
     * A fixed 2dp downward push added to every shadow's vertical offset.
     */
    private var baseOffset: Int = DimensionUtils.dpToPx(context, 2.0F).toInt()

    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Apply shadow style.
     */
    private fun init(context: Context?, attrs: AttributeSet? = null) {

        setWillNotDraw(false)

        setLayerType(View.LAYER_TYPE_HARDWARE, shadowPaint)

        val typedArray: TypedArray? =
            context?.obtainStyledAttributes(attrs, R.styleable.SddsShadowLayout)
        try {
            // The radius, distance, angle and color assignments each run updateShadow, so the last
            // call sees every value. The getDimension defaults are raw pixels.
            shadowed = typedArray?.getBoolean(
                R.styleable.SddsShadowLayout_sl_shadowed,
                true
            ) ?: true
            shadowRadius = typedArray?.getDimension(R.styleable.SddsShadowLayout_sl_shadowRadius, 30f) ?: 30f
            shadowDistance = typedArray?.getDimension(R.styleable.SddsShadowLayout_sl_shadowDistance, 15f) ?: 15f
            shadowAngle = typedArray?.getFloat(R.styleable.SddsShadowLayout_sl_shadowAngle, 45f) ?: 45f
            shadowColor = typedArray?.getColor(
                R.styleable.SddsShadowLayout_sl_shadowColor,
                Color.DKGRAY
            ) ?: Color.DKGRAY
        } finally {
            typedArray?.recycle()
        }
    }

    /**
     * Update shadowed style.
     */
    private fun updateShadow() {
        // Turns degrees into a fraction of π. Example: angle 45, distance 15 and radius 30 give
        // rad 0.25, dx = 15·cos(π/4) ≈ 10.6, dy ≈ 10.6 plus baseOffset, and padding 45 on every
        // side.
        val rad = (shadowAngle / 180).toDouble()
        shadowDx = (shadowDistance * cos(rad * Math.PI)).toFloat()
        shadowDy = (shadowDistance * sin(rad * Math.PI)).toFloat() + baseOffset
        val padding: Int = (shadowDistance + shadowRadius).toInt()

        setPadding(padding, padding, padding, padding)

        requestLayout()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (shadowed) {
            if (dirty) {
                // Before the first measure the bounds are empty, so a 1×1 placeholder is made and
                // dirty stays set.
                if (bounds.width() == 0 || bounds.height() == 0) {
                    shadowBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
                } else {
                    shadowBitmap = Bitmap.createBitmap(
                        bounds.width(),
                        bounds.height(),
                        Bitmap.Config.ARGB_8888
                    )
                    shadowCanvas.setBitmap(shadowBitmap)
                    // Cleared before the children draw, so a requestLayout triggered during this
                    // draw still marks the bitmap dirty.
                    dirty = false
                    super.dispatchDraw(shadowCanvas)
                    // extractAlpha keeps only the children's coverage. The bitmap is then cleared,
                    // and that mask is redrawn at the offset with the blur filter and the shadow
                    // color at its own alpha.
                    val shadow: Bitmap? = shadowBitmap?.extractAlpha()
                    shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    shadowPaint.color = shadowArgb(false)
                    shadow?.let { shadowCanvas.drawBitmap(it, shadowDx, shadowDy, shadowPaint) }
                    shadow?.recycle()
                }
            }
            // The cached bitmap already carries the shadow alpha, so it is drawn with a fully
            // opaque paint to avoid applying that alpha twice.
            shadowPaint.color = shadowArgb(true)
            if (shadowBitmap != null && !(shadowBitmap?.isRecycled!!)) {
                canvas.drawBitmap(shadowBitmap!!, 0f, 0f, shadowPaint)
            }
        }
        // Children are drawn after the shadow so they sit on top of it.
        super.dispatchDraw(canvas)
    }

    // Remember the measured size for the shadow bitmap.
    @Override
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sets bounds to (0, 0, measuredWidth, measuredHeight) through Rect.set.
        bounds[0, 0, measuredWidth] = measuredHeight
    }

    // Force the shadow bitmap to be regenerated on the next draw.
    @Override
    override fun requestLayout() {
        dirty = true;
        super.requestLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private class ShadowPaint : Paint(Paint.ANTI_ALIAS_FLAG) {
        init {
            isDither = true
            isFilterBitmap = true
        }
    }

    companion object
}
