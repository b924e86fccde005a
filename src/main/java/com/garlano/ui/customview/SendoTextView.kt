/*
 * Text view that applies bundled asset fonts and optional strike-through and underline, and can
 * draw a filled circle behind its text. Every constructor runs initAttributes. It first maps the
 * current typeface style to a font, then reads the SendoTextView styleable, where an explicit
 * fontText overrides that choice, and finally builds the circle paint. onMeasure records the spec
 * sizes that draw later uses to size the circle.
 */
package com.garlano.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.util.LinkifyCompat
import unnamed.Logger4
import com.garlano.R.styleable as StyleableAttrs
import androidx.appcompat.R.attr as ThemeAttrs
import unnamed.TypefaceCache

open class SendoTextView : AppCompatTextView {

    private var viewCache = mutableMapOf<Int, View>()

    /**
     * Created only when isCircle is true at the time initCirclePaint runs.
     */
    private var paint: Paint? = null

    /**
     * initAttributes sets it, falling back to the theme's colorControlHighlight when the
     * circleColor attribute is absent.
     */
    private var circleColor: Int = Color.GRAY;

    /**
     * Inside this class the name refers to this field, which holds the width spec size from the
     * last onMeasure, not the measured width.
     */
    private var measuredWidth = 0

    private var measuredHeight = 0

    /**
     * The last diameter applied in draw. The starting value of -1 makes the first circle draw set
     * the size.
     */
    private var circleSize = -1

    var isCircle = false

    constructor(context: Context): super(context) {
        initAttributes(context, null)
    }


    /**
     * Adds links for all Linkify patterns, then adds phone numbers again with the tel: scheme and
     * the phone match and transform filters. LinkMovementMethod makes the links respond to taps.
     */
    fun linkifyText() {
        LinkifyCompat.addLinks(this, Linkify.ALL)
        Linkify.addLinks(this, Patterns.PHONE, "tel:",
                Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * With reference resolution on, data holds the color value when the attribute resolves to a
     * plain color. If the attribute does not resolve, the new TypedValue's data stays 0.
     */
    fun resolveThemeAttribute(context: Context, attribute: Int): Int {
        val typedValue = TypedValue()

        context.theme.resolveAttribute(
            attribute,
            typedValue, true
        );

        return typedValue.data;
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        // NORMAL maps to regular, BOLD to medium and ITALIC to italic. Other styles keep the
        // typeface, and a null typeface gets regular.
        if (typeface != null) {
            when (typeface.style) {
                Typeface.NORMAL -> setTypeface(TypefaceCache.loadTypeface("fonts/Roboto-Regular.ttf", context))
                Typeface.BOLD -> setTypeface(TypefaceCache.loadTypeface("fonts/Roboto-Medium.ttf", context))
                Typeface.ITALIC -> setTypeface(TypefaceCache.loadTypeface("fonts/Roboto-Italic.ttf", context))
            }
        } else {
            setTypeface(TypefaceCache.loadTypeface("fonts/Roboto-Regular.ttf", context))
        }

        val styledAttrs =
            context.obtainStyledAttributes(attrs, StyleableAttrs.SendoTextView, 0, 0)

        var strickThrough = false;

        var underline = false;

        try {
            isCircle = styledAttrs?.getBoolean(StyleableAttrs.SendoTextView_isCircle, false) ?: false;

            var defaultColor = resolveThemeAttribute(
                getContext(),
                ThemeAttrs.colorControlHighlight
            );

             circleColor = styledAttrs?.getColor(StyleableAttrs.SendoTextView_circleColor, defaultColor) ?: 0;

             strickThrough = styledAttrs?.getBoolean(StyleableAttrs.SendoTextView_strikeThrough, false) ?: false;

             underline = styledAttrs?.getBoolean(StyleableAttrs.SendoTextView_underline, false) ?: false;

            // fontText only applies when it is set explicitly, and it replaces the style-based
            // font. Values other than 0, 1 and 3 load regular.
            if (styledAttrs.hasValue(StyleableAttrs.SendoTextView_fontText)) {
                val index =
                    styledAttrs.getInt(StyleableAttrs.SendoTextView_fontText, 2);
                when (index) {
                    0 -> setTypeface(TypefaceCache.loadTypeface("fonts/Roboto-Bold.ttf", context))
                    1 -> setTypeface(TypefaceCache.loadTypeface("fonts/Roboto-Medium.ttf", context))

                    3 -> setTypeface(TypefaceCache.loadTypeface("fonts/Roboto-Italic.ttf", context))

                    else -> setTypeface(TypefaceCache.loadTypeface("fonts/Roboto-Regular.ttf", context))
                }
            }

        } catch(e: Exception) {
            Logger4.logError(this.javaClass.simpleName, e.message)
        } finally {
            styledAttrs?.recycle()
        }

        // Uses locals set inside the try, so a failed read leaves strike-through and underline
        // off.
        if (strickThrough) {
            setPaintFlags(paintFlags or Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Must come after the attribute read so the paint sees isCircle and circleColor. Changing
        // either later needs another call to initCirclePaint.
        initCirclePaint()

        setUnderline(underline)
    }

    fun initCirclePaint() {
        if (isCircle) {
            paint = Paint().apply {
                color = circleColor
            }
            paint?.flags = Paint.ANTI_ALIAS_FLAG;
        }

    }

    /**
     * Acts on the view passed in, not on this one. 0 gives light, 1 medium and 2 light italic,
     * unlike fontText's table. Other values do nothing.
     */
    fun setTypeface(v: TextView, style: Int) {

        when (style) {
            0 -> v.typeface = TypefaceCache.loadTypeface("fonts/Roboto-Light.ttf", v.context)

            1 -> v.typeface = TypefaceCache.loadTypeface("fonts/Roboto-Medium.ttf", v.context)

            2 -> v.typeface = TypefaceCache.loadTypeface("fonts/Roboto-LightItalic.ttf", v.context)
            else -> {
            }
        }
    }

    /**
     * Sets or clears only the underline bit and keeps the other paint flags, such as
     * strike-through.
     */
    fun setUnderline(isUnderline: Boolean) {
        if (isUnderline) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

    }

    /**
     * The diameter is the larger of the recorded spec width and height. The circle is drawn
     * centred at half that before the text, so the text lies on top: for 40 by 24 the diameter is
     * 40 and the radius 20.
     */
    override fun draw(canvas: Canvas) {
        if (isCircle) {
            var maxSize = measuredHeight
            if (measuredHeight <= measuredWidth) {
                maxSize = measuredWidth
            }

            val center = (maxSize / 2)
            // Sizing requests a new layout, so it runs only when the diameter changes.
            if (maxSize != circleSize) {
                circleSize = maxSize
                setHeight(maxSize)
                setWidth(maxSize)
            }
            canvas.drawCircle(center.toFloat(), center.toFloat(), center.toFloat(), paint)
        }
        try {

            // A StackOverflowError from the superclass draw is caught and printed, so the frame
            // goes on without the text.
            super.draw(canvas)

        } catch (e: StackOverflowError) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are stored before calling super, so draw still has them if the superclass
        // measurement throws. Any such exception is printed and swallowed.
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec)

        try {

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
    }
}
