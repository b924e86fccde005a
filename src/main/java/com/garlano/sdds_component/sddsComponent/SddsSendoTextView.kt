/*
 * A TextView that reads custom SendoTextView attributes to choose a Roboto typeface, underline and
 * strikethrough flags, an optional filled circle behind the text and an optional drawable
 * stretched under it. The constructors pass XML attributes to readAttributes. setStyleTextView
 * applies a text appearance and then reads the same attributes again from that style resource.
 * onMeasure records the requested size, and draw uses it to square the view and paint the circle
 * before the text. Link detection and a text-bounds helper are also offered.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat

import com.garlano.sdds_component.R

import unnamed.Logger4
import unnamed.TypefaceCache

open class SddsSendoTextView : AppCompatTextView {
    private var isCircle: Boolean = false
    private var circleColor: Int = Color.GRAY
    private var circlePaint: Paint? = null
    private var measuredHeight = 0
    private var measuredWidth = 0
    /**
     * Last side length forced onto the view; -1 means none yet, so the first circular draw always
     * applies a size.
     */
    private var appliedCircleSize = -1
    private var strikeThrough = false
    private var underline = false
    var styleBg = 0
    var styleBgPress = 0
    var styleText = 0
    var fontFamily = 0
    var mline = 0f
    private var iconId = -1

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Adds links for all standard patterns, then phone numbers with the tel: scheme.
     * LinkMovementMethod is set so the spans respond to taps.
     */
    fun linkify() {
        LinkifyCompat.addLinks(this, Linkify.ALL)
        Linkify.addLinks(
            this, Patterns.PHONE, "tel:",
            Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter
        )
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** Measures and draws again after the text or background changed (chat bubbles call it after binding). */
    fun refresh() { requestLayout(); invalidate() }

    /**
     * Returns the raw data of the resolved attribute; if the theme doesn't define it, the fresh
     * TypedValue leaves data at 0.
     */
    private fun resolveThemeValue(context: Context, resID: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(resID, typedValue, true)
        return typedValue.data
    }

    /**
     * out needs at least two slots: width goes in out[0] and height in out[1], measured with the
     * current paint. Empty text leaves out untouched, so callers should preset it.
     */
    fun fillTextBounds(out: IntArray) {
        if (this.text != null && this.text.isNotEmpty()) {
            val bounds = Rect()
            this.paint.getTextBounds(this.text.toString(), 0, this.text.length, bounds)
            out[0] = bounds.width()
            out[1] = bounds.height()
        }
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        readAttributes(
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SendoTextView, 0, 0
            )
        )
    }

    override fun draw(canvas: Canvas) {
        if (isCircle) {
            var r = 0
            // Uses the larger of the two spec sizes from the last onMeasure. Example: specs of 40
            // wide and 60 high give r = 60, the view is set to 60 by 60 and the circle is centered
            // at (30, 30) with radius 30.
            r = if (measuredHeight > measuredWidth) {
                measuredHeight
            } else {
                measuredWidth
            }
            // Setting width and height asks for a new layout, so this check avoids doing that on
            // every draw.
            if (r != appliedCircleSize) {
                appliedCircleSize = r
                height = r
                width = r
            }
            r = r / 2
            canvas.drawCircle(r.toFloat(), r.toFloat(), r.toFloat(), circlePaint!!)
        }
        // The icon is drawn before super.draw, so it is stretched across the whole view and the
        // text appears over it.
        if ((iconId != -1)) {

            ContextCompat.getDrawable(context!!, iconId)?.let { drawable ->
                drawable.setBounds(0, 0, this.width, this.height)
                drawable.draw(canvas)
            }
        }
        try {
            super.draw(canvas)
        } catch (e: StackOverflowError) {
            e.printStackTrace()
        }

    }

    private fun readAttributes(typedArray: TypedArray?) {
        try {
            // A null TypedArray falls back to these defaults; font 2 maps to Roboto-Regular in
            // setFontType.
            isCircle = typedArray?.getBoolean(R.styleable.SendoTextView_isCircle, false) ?: false
            circleColor = typedArray?.getColor(
                R.styleable.SendoTextView_circleColor,
                resolveThemeValue(context, R.attr.colorControlHighlight)
            ) ?: 0
            strikeThrough =
                typedArray?.getBoolean(R.styleable.SendoTextView_strikeThrough, false) ?: false
            underline =
                typedArray?.getBoolean(R.styleable.SendoTextView_underline, false) ?: false

            fontFamily = typedArray?.getInt(R.styleable.SendoTextView_fontText, 2) ?: 2
            // Keeps the current extra line spacing rather than reading an attribute.
            mline = this.getLineSpacingExtra()
            iconId = typedArray?.getInt(R.styleable.SendoTextView_iconId, -1) ?: -1

        } catch (ex: Exception) {
            Logger4.logError(this::class.java.simpleName, ex.message)
        } finally {
            typedArray?.recycle()
        }

        // Strikethrough is only ever added here, so a later readAttributes with it off keeps a
        // flag already set.
        if (strikeThrough) {
            this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // These run even if reading failed, using whatever values were assigned before the
        // exception.
        initCirclePaint()
        setUnderline(underline)
        setFontType(fontFamily)
    }

    private fun initCirclePaint() {
        if (isCircle) {
            circlePaint = Paint().apply {
                color = circleColor
                flags = Paint.ANTI_ALIAS_FLAG
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Records the spec sizes, not the final measured size, for use by the circle in draw.
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Maps 0 to bold, 1 to medium, 2 to regular and 3 to italic; any other value keeps the current
     * typeface.
     */
    internal fun setFontType(type: Int) {
        when (type) {
            3 -> //Changes this typeface so that the text is slanted.
                this.typeface = TypefaceCache.loadTypeface("fonts/Roboto-Italic.ttf", context)
            2 ->
                this.typeface = TypefaceCache.loadTypeface("fonts/Roboto-Regular.ttf", context)
            1 ->
                this.typeface = TypefaceCache.loadTypeface("fonts/Roboto-Medium.ttf", context)
            0 ->
                this.typeface = TypefaceCache.loadTypeface("fonts/Roboto-Bold.ttf", context)
        }
    }

    /**
     * Applies the style as a text appearance, then reads SendoTextView attributes from the same
     * style. Circle, underline, font and icon settings are reset to that style's values or to the
     * defaults.
     */
    open fun setStyleTextView(style: Int) {
        if (Build.VERSION.SDK_INT < 23) {
            this.setTextAppearance(context, style)
        } else {
            this.setTextAppearance(style)
        }
        readAttributes(
            context?.obtainStyledAttributes(style, R.styleable.SendoTextView)
        )
    }

    /**
     * Acts on the given view, not this one, and numbers fonts differently from setFontType: 0 is
     * regular, 1 bold and 2 italic. Other values or null do nothing.
     */
    fun setTypeface(v: TextView?, style: Int?) {
        when (style) {
            0 -> {
                val font = TypefaceCache.loadTypeface("fonts/Roboto-Regular.ttf", v?.context)
                v?.typeface = font
            }
            1 -> {
                val font = TypefaceCache.loadTypeface("fonts/Roboto-Bold.ttf", v?.context)
                v?.typeface = font
            }
            2 -> {
                val font = TypefaceCache.loadTypeface("fonts/Roboto-Italic.ttf", v?.context)
                v?.typeface = font
            }
        }
    }

    /**
     * Sets or clears only the underline bit, leaving the other paint flags as they are.
     */
    fun setUnderline(value: Boolean) {
        this.paintFlags = if (value) {
            this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            this.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    companion object
}
