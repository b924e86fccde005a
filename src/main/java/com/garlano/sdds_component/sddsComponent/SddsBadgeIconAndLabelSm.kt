/*
 * Builds a small badge by inflating a layout with a root container, a text and an image into this
 * LinearLayout, and its setters reach those children through a lookup cache. Color setters parse
 * strings and fall back to a red color resource when parsing fails. setTextColor records the
 * parsed color in tintColor, and each image setter marks hasImage. Tint is applied in both orders:
 * text color first, then image; or image first, then text color. Companion binding adapters map
 * XML attributes onto these setters, and subclasses swap the layout and cache by overriding
 * inflateLayout and findCachedView.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import unnamed.ColorResources
import unnamed.DrawableResources
import unnamed.ImageLoader
import com.garlano.sdds_component.R.layout as Layout
import unnamed.RequestOptionsBuilder
import unnamed.ViewIds
import unnamed.gone

open class SddsBadgeIconAndLabelSm : LinearLayout {
    /**
     * Set by every image setter and never reset, not even when setImageOrHide hides the image.
     */
    private var hasImage = false
    /**
     * Zero means no tint has been recorded, so a parsed color whose value is 0 is treated the same
     * as no tint.
     */
    private var tintColor = 0

    protected open val viewCache = mutableMapOf<Int, View>()

    /**
     * Caches only lookups that found a view, so a missing id is searched again on every call.
     */
    open fun findCachedView(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            cachedView = findViewById<View>(resId)
            if (cachedView != null)
                viewCache[resId] = cachedView
        }

        return cachedView
    }

    open fun inflateLayout(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // findViewById on this view can find them.
        LayoutInflater.from(context).inflate(Layout.sdds_badge_icon_label_sm, this, true)
    }

    constructor(cxt: Context) : super(cxt) {
        inflateLayout(cxt, null)
    }

    constructor(cxt: Context, attrs: AttributeSet) : super(cxt, attrs) {
        inflateLayout(cxt, attrs)
    }

    constructor(cxt: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cxt,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(cxt, attrs)
    }

    fun setText(text: String?) {
        val tvText = findCachedView(ViewIds.tvText) as SddsSendoTextView?
        tvText?.text = text
    }

    fun setBackground(colorValue: String?) {
        // Color.parseColor throws for null or malformed strings, and the catch turns any such
        // input into the fallback color.
        val parseColor = try {
            Color.parseColor(colorValue)
        } catch (e: Exception) {
            ContextCompat.getColor(context, ColorResources.color_red_400)
        }
        val llRoot = findCachedView(ViewIds.llRoot) as LinearLayout?
        val bg = llRoot?.background?.mutate()
        (bg as? GradientDrawable)?.setColor(parseColor)
    }

    fun setTextColor(colorValue: String?) {
        val parseColor = try {
            Color.parseColor(colorValue)
        } catch (e: Exception) {
            ContextCompat.getColor(context, ColorResources.color_red_400)
        }
        val tvText = findCachedView(ViewIds.tvText) as SddsSendoTextView?
        tvText?.setTextColor(parseColor)

        // Stored so that image setters called later apply the same tint.
        tintColor = parseColor;

        // An image that is already shown is tinted with parseColor.
        if (hasImage) {
            val ivImage = findCachedView(ViewIds.ivImage) as ImageView?
            ivImage?.setColorFilter(parseColor)
        }
    }


    fun setImageOrHide(url: String?) {
        // Null, empty or whitespace-only URLs hide the image, and hasImage keeps its previous
        // value.
        if (url === null || url.isBlank()) {
            val ivImage = findCachedView(ViewIds.ivImage) as ImageView?
            ivImage?.gone()
        } else {
            this.hasImage = true
            val ivImage = findCachedView(ViewIds.ivImage) as ImageView?
            ivImage?.let {
                it.visibility = View.VISIBLE
                // This path loads the image but applies no stored tint, unlike setImage.
                ImageLoader.loadUrl(
                    context,
                    it,
                    url,
                    RequestOptionsBuilder().placeholderResource(DrawableResources.img_place_holder_1)
                        .errorResource(DrawableResources.img_place_holder_1)
                )
            }
        }
    }

    fun setImage(url: String?) {
        hasImage = true

        val viewId = ViewIds.ivImage
        val ivImage = findCachedView(viewId) as ImageView?

        ivImage?.let {
            ImageLoader.loadUrl(
                context,
                it,
                url,
                RequestOptionsBuilder().placeholderResource(DrawableResources.img_place_holder_1)
                    .errorResource(DrawableResources.img_place_holder_1)
            )
        }

        var ivImageTint: ImageView? = null
        // Tints only when setTextColor has recorded a color, and reuses the same cached ImageView.
        if (tintColor != 0) {
            ivImageTint = findCachedView(viewId) as ImageView?
        }
        ivImageTint?.setColorFilter(tintColor)
    }

    fun setImage(image: Drawable) {
        hasImage = true;
        val viewId = ViewIds.ivImage
        val ivImage = findCachedView(viewId) as ImageView?
        ivImage?.let {
            // ImageLoader.loadImage is given the Drawable itself, and the stored tint is applied
            // below as in the URL variant.
            ImageLoader.loadImage(
                context,
                it,
                image
            )
        }

        var ivImageTint: ImageView? = null;

        if (tintColor != 0) {
            ivImageTint = findCachedView(viewId) as ImageView?

        }
        ivImageTint?.setColorFilter(tintColor)
    }

    fun setImageDrawble(drawable: Drawable?) {
        hasImage = true
        val viewId = ViewIds.ivImage
        val ivImage = findCachedView(viewId) as ImageView?

        ivImage?.background = drawable

        var ivImageTint: ImageView? = null;

        if (tintColor != 0) {
            ivImageTint = findCachedView(viewId) as ImageView?

        }
        ivImageTint?.setColorFilter(tintColor)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("image")
        fun setImage(view: SddsBadgeIconAndLabelSm, url: String?) {
            view.setImage(url)
        }

        @JvmStatic
        @BindingAdapter("imageUri")
        fun setImage(view: SddsBadgeIconAndLabelSm, image: Drawable?) {
            view.setImageDrawble(image)
        }

        @JvmStatic
        @BindingAdapter("bg")
        fun setBackground(view: SddsBadgeIconAndLabelSm, url: String?) {
            view.setBackground(url)
        }

        @JvmStatic
        @BindingAdapter("textColor")
        fun setTextColor(view: SddsBadgeIconAndLabelSm, url: String?) {
            view.setTextColor(url)
        }

        @JvmStatic
        @BindingAdapter("text")
        fun setText(view: SddsBadgeIconAndLabelSm, url: String?) {
            view.setText(url)
        }

    }
}
