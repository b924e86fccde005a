/*
 * Makes a text view that acts as a property chip with three styles, backed by the property, picked
 * and disable resources. setStyle picks a background drawable and a text appearance, applies both,
 * and records the number in currentStyle. setStyleTextView applies the appearance with the call
 * suited to the API level, then reads the font attribute of that style into fontFamily. Each
 * measure pass caps the width at the height_90 dimension and sets right and bottom margins of
 * height_12 on the layout params.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import unnamed.DimensionIds2
import unnamed.DrawableResources2
import unnamed.Logger4
import com.garlano.sdds_component.R.styleable as Styleable
import com.garlano.sdds_component.R.style as TextStyleRes

open class SddsPropertySize : SddsSendoTextView {
    var backgroundDrawable = StateListDrawable()
    var currentStyle = 1

    constructor(context: Context) : super(context) {
        initView(context,null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // maxWidth is assigned after super.onMeasure, so the cap limits later measure passes
        // rather than the one just done.
        maxWidth = context.resources.getDimension(DimensionIds2.height_90).toInt()
        setMargin()
    }

    /**
     * Requires layoutParams to be MarginLayoutParams; any other type, or null, makes the cast
     * throw. Left and top margins become 0, and right and bottom get height_12 truncated to whole
     * pixels.
     */
    private fun setMargin(){
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0,0,context.resources.getDimension(DimensionIds2.height_12).toInt()
            ,context.resources.getDimension(DimensionIds2.height_12).toInt())
    }

    open fun setStyle(style: Int) {

        // An unmatched style keeps the background and text style of the previous call, yet
        // currentStyle still records the new number.
        when (style) {
            1 -> {
                styleBg = DrawableResources2.sdds_bg_property
                styleText = TextStyleRes.body_14_bold_sub
            }
            2 -> {
                styleBg = DrawableResources2.sdds_bg_property_picked
                styleText = TextStyleRes.body_14_bold_sub
            }
            3 -> {
                styleBg = DrawableResources2.sdds_bg_property
                styleText = TextStyleRes.body_14_bold_disable
            }
        }
        // A styleBg of 0 means no background has been chosen, so the existing background is kept.
        if (styleBg != 0) background = ContextCompat.getDrawable(context, styleBg)
        setStyleTextView(styleText)
        currentStyle = style
    }
    @Suppress("DEPRECATION")
    override fun setStyleTextView(style: Int) {
        // setTextAppearance(int) exists from API 23; earlier levels need the Context overload,
        // whose deprecation warning is suppressed above.
        if (Build.VERSION.SDK_INT < 23) {
            setTextAppearance(context, style)
        } else {
            setTextAppearance(style)
        }
        // Reads fontText from the same style resource; if the style lacks it, or the array is
        // null, fontFamily becomes 2. Any exception is logged and leaves fontFamily unchanged, and
        // an obtained array is always recycled.
        val typedArray: TypedArray? = context.obtainStyledAttributes(style, Styleable.SendoTextView)
        try {
            fontFamily = typedArray?.getInt(Styleable.SendoTextView_fontText, 2) ?: 2
        } catch (e: Exception) {
            Logger4.logError(this.javaClass.simpleName, e.message)
        } finally {
            typedArray?.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, styleView: Int) : super(
        context,
        attrs,
        styleView
    ) {
        initView(context, attrs)
    }

    /**
     * Called from every constructor, so the text is centered however the view is created.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        this.gravity = Gravity.CENTER
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:style")
        fun setStyle(view: SddsPropertySize, style: Int) {
            view.setStyle(style)
        }
    }
}
