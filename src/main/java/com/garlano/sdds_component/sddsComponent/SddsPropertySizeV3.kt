/*
 * Makes a property chip text view that uses the v2 backgrounds but extends SddsSendoTextView
 * directly. It sets no margins, no extra padding and no single-line limit. setStyle maps style 1,
 * 2 or 3 to a background and a text appearance, applies them, and records currentStyle.
 * setStyleTextView applies the appearance and then reads the style's font attribute into
 * fontFamily. Each measure pass sets the width cap to height_90.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import unnamed.DimensionIds2
import unnamed.DrawableResources2
import unnamed.Logger4
import com.garlano.sdds_component.R.styleable as Styleable
import com.garlano.sdds_component.R.style as TextStyleRes

open class SddsPropertySizeV3 : SddsSendoTextView {
    var backgroundDrawable = StateListDrawable()
    var currentStyle = 1

    constructor(context: Context) : super(context) {
        initView(context,null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Set after super.onMeasure, so the height_90 cap only limits later measure passes; no
        // margins are touched here.
        maxWidth = context.resources.getDimension(DimensionIds2.height_90).toInt()
    }

    open fun setStyle(style: Int) {

        // Styles 1 and 2 share the sub text appearance and differ in background, while style 3
        // uses the disable appearance. An unknown number reapplies the previous styleBg and
        // styleText but still stores that number in currentStyle.
        when (style) {
            1 -> {
                styleBg = DrawableResources2.sdds_bg_property_v2
                styleText = TextStyleRes.body_14_bold_sub
            }
            2 -> {
                styleBg = DrawableResources2.sdds_bg_property_picked_v2
                styleText = TextStyleRes.body_14_bold_sub
            }
            3 -> {
                styleBg = DrawableResources2.sdds_bg_property_v2
                styleText = TextStyleRes.body_14_bold_disable
            }
        }
        if (styleBg != 0) background = ContextCompat.getDrawable(context, styleBg)
        setStyleTextView(styleText)
        currentStyle = style
    }
    @Suppress("DEPRECATION")
    override fun setStyleTextView(style: Int) {
        // Below API 23 only the setTextAppearance overload taking a Context exists, which is why
        // the deprecation warning is suppressed.
        if (Build.VERSION.SDK_INT < 23) {
            setTextAppearance(context, style)
        } else {
            setTextAppearance(style)
        }
        // fontFamily falls back to 2 when the style lacks the fontText attribute. A read failure
        // is logged and leaves fontFamily unchanged, and the array is recycled in finally.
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

    private fun initView(context: Context, attrs: AttributeSet?) {
        this.gravity = Gravity.CENTER
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:style")
        fun setStyle(view: SddsPropertySizeV3, style: Int) {
            view.setStyle(style)
        }
    }
}
