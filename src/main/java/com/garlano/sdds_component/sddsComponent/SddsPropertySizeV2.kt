/*
 * Makes a variant of the property chip with v2 backgrounds, padding of height_4 on all sides,
 * single-line text ellipsized at the end, and a width cap equal to the screen width. It inherits
 * setStyleTextView, currentStyle and the parent's measuring, and overrides setStyle. The companion
 * adapter binds app:style to that override.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import unnamed.DimensionIds2
import unnamed.DimensionUtils
import unnamed.DrawableResources2
import com.garlano.sdds_component.R.style as TextStyleRes

open class SddsPropertySizeV2 : SddsPropertySize {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    /**
     * This private initView is separate from the parent's, and both run: the parent constructor
     * runs its own first, then this one adds padding and single-line ellipsizing.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        this.gravity = Gravity.CENTER
        val padding = context.resources.getDimension(DimensionIds2.height_4).toInt()
        setPadding(padding, padding, padding, padding)
        this.maxLines = 1
        this.ellipsize = TextUtils.TruncateAt.END
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs the parent's pass, which sets maxWidth to height_90 and sets the
        // margins; the next line replaces that cap with the screen width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        maxWidth = DimensionUtils.screenWidth(context)
    }

    override fun setStyle(style: Int) {

        // Styles 1 and 3 share the v2 background and differ only in text appearance; style 2 uses
        // the picked v2 background.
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
        // The background is applied with whatever styleBg holds; after a matched call, that is one
        // of the v2 drawables above.
        background = ContextCompat.getDrawable(context, styleBg)
        setStyleTextView(styleText)
        currentStyle = style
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

    companion object {
        @JvmStatic
        @BindingAdapter("app:style")
        fun setStyle(view: SddsPropertySizeV2, style: Int) {
            view.setStyle(style)
        }
    }
}
