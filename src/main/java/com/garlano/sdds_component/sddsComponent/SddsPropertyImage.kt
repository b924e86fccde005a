/*
 * Makes an image view that loads a URL with a placeholder, a center crop and 8 dp rounded corners,
 * and that switches between three visual styles. setStyle maps a style number to a background
 * resource, an alpha and a padding, then applies the padding and the background. The companion
 * adapters expose loadUrl and style to layout XML. The style fields keep their values between
 * calls, so an unknown style number reapplies the settings of the last matched style.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCrop
import unnamed.DimensionUtils
import unnamed.DrawableResources2
import unnamed.ImageLoader
import unnamed.RequestOptionsBuilder
import unnamed.RoundedCornersTransform

open class SddsPropertyImage : SddsImageView {
    var backgroundDrawable = StateListDrawable()
    var padding: Int = 0
    var checked: Boolean = false
    var styleBg: Int = 0

    constructor(context: Context) : super(context){
        initAttrs(context,null)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initAttrs(context,attrs)
    }
    private fun initAttrs(context: Context, attrs: AttributeSet?) {

    }
    fun setImageUrl(url: String) {
        // The same drawable serves as the placeholder while loading and as the error image. The
        // corner radius is 8 dp converted to pixels for this context.
        unnamed.ImageLoader.load(
            context,
            this,
            url,
            RequestOptionsBuilder()
                .placeholderResource(DrawableResources2.img_place_holder_1)
                .transforms(CenterCrop(), RoundedCornersTransform(DimensionUtils.dpToPx(8f, context)))
                .errorResource(DrawableResources2.img_place_holder_1)
        )
    }

    fun setStyle(style: Int) {
        // Style 1 uses the property background at full opacity with 2 dp padding, style 2 the
        // picked background with 4 dp, and style 3 the property background at alpha 0.24 with 2
        // dp. For example, style 2 on a screen at 2 px per dp gives 8 px padding on each side.
        when (style) {
            1 -> {
                styleBg = DrawableResources2.sdds_bg_property_image
                alpha = 1.0f
                padding = DimensionUtils.dpToPxInt(context, 2f)
            }
            2 -> {
                styleBg = DrawableResources2.sdds_bg_property_picked
                alpha = 1.0f
                padding = DimensionUtils.dpToPxInt(context, 4f)
            }
            3 -> {
                styleBg = DrawableResources2.sdds_bg_property_image
                alpha = 0.24f
                padding = DimensionUtils.dpToPxInt(context, 2f)
            }
        }
        // Padding is applied even when no branch matched; the previous value is then reused, which
        // is 0 on a fresh view.
        setPadding(padding, padding, padding, padding)
        // If no style was ever matched, styleBg is still 0 and the background is left as is.
        if (styleBg != 0) background = ContextCompat.getDrawable(context, styleBg)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:loadUrl")
        fun setImageUrl(view: SddsPropertyImage, url: String?) {
            // A null URL becomes an empty string, because the instance method takes a non-null
            // String.
            view.setImageUrl(url ?: "")
        }

        @JvmStatic
        @BindingAdapter("app:style")
        fun setStyle(view: SddsPropertyImage, style: Int) {
            view.setStyle(style)
        }
    }
}
