/*
 * Makes an image view that switches between three styles, each mapping to a v2 background
 * resource, an alpha and a padding. setStyle sets these fields, then applies the padding and, once
 * a background has been chosen, the drawable. The companion adapter binds setStyle to app:style.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import unnamed.DimensionUtils
import unnamed.DrawableResources2

open class SddsPropertyImageV2 : SddsImageView {
    var backgroundDrawable = StateListDrawable()
    var padding: Int = 0
    var styleBg: Int = 0

    constructor(context: Context) : super(context){
        initAttrs(context, null)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initAttrs(context,attrs)
    }
    private fun initAttrs(context: Context, attrs: AttributeSet?) {

    }

    fun setStyle(style: Int) {
        when (style) {
            // Style 1 has no padding, style 2 uses the picked v2 background with 2 dp, and style 3
            // the plain v2 background at alpha 0.24 with no padding. The pixel value from dpToPx
            // is truncated by toInt, so 2 dp at 1.75 px per dp gives 3 px.
            1 -> {
                styleBg = DrawableResources2.sdds_bg_property_image_v2
                alpha = 1.0f
                padding = DimensionUtils.dpToPx(context, 0f).toInt()
            }
            2 -> {
                styleBg = DrawableResources2.sdds_bg_property_picked_v2
                alpha = 1.0f
                padding = DimensionUtils.dpToPx(context, 2f).toInt()
            }
            3 -> {
                styleBg = DrawableResources2.sdds_bg_property_image_v2
                alpha = 0.24f
                padding = DimensionUtils.dpToPx(context, 0f).toInt()
            }
        }
        // An unmatched style leaves padding and styleBg from the last matched call, so they are
        // reapplied unchanged.
        setPadding(padding, padding, padding, padding)
        // If no matching style has ever been set, styleBg is still 0 and the background is left as is.
        if (styleBg != 0) background = ContextCompat.getDrawable(context, styleBg)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:style")
        fun setStyle(view: SddsPropertyImageV2, style: Int) {
            view.setStyle(style)
        }
    }
}
