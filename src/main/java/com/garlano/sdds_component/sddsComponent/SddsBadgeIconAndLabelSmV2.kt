/*
 * Shows the same badge as its parent but inflates a second layout, sdds_badge_icon_label_sm_v2.
 * The base constructors call the overridden inflateLayout, so the v2 layout is inflated while the
 * parent is still being built. The class declares its own view cache and an identical caching
 * lookup. All setters and tinting rules come from the parent, and the companion adapters are typed
 * to this class so data binding can match it directly.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BindingAdapter
import com.garlano.sdds_component.R.layout as Layout

class SddsBadgeIconAndLabelSmV2 : SddsBadgeIconAndLabelSm {

    /**
     * This override is initialized only after the parent constructor returns, so lookups made
     * during parent construction would find it null. The parent only inflates at that point and
     * makes no lookups.
     */
    override val viewCache = mutableMapOf<Int, View>()

    override fun inflateLayout(context: Context, attrs: AttributeSet?) {
        // Runs from the parent constructor before this class's fields exist, so it must not touch
        // viewCache.
        LayoutInflater.from(context).inflate(Layout.sdds_badge_icon_label_sm_v2, this, true)
    }

    override fun findCachedView(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            cachedView = findViewById<View>(resId)
            if (cachedView != null)
                viewCache[resId] = cachedView
        }

        return cachedView
    }

    /**
     * Context and attribute-set constructors allow creation in code and inflation from XML.
     */
    constructor(cxt: Context) : super(cxt)

    constructor(cxt: Context, attrs: AttributeSet) : super(cxt, attrs)

    companion object {
        // These adapters repeat the parent's attribute names with this class as the view type.
        @JvmStatic
        @BindingAdapter("image")
        fun setImage(view: SddsBadgeIconAndLabelSmV2, url: String?) {
            view.setImage(url)
        }

        @JvmStatic
        @BindingAdapter("imageUri")
        fun setImage(view: SddsBadgeIconAndLabelSmV2, image: Drawable?) {
            view.setImageDrawble(image)
        }

        @JvmStatic
        @BindingAdapter("bg")
        fun setBackground(view: SddsBadgeIconAndLabelSmV2, url: String?) {
            view.setBackground(url)
        }

        @JvmStatic
        @BindingAdapter("textColor")
        fun setTextColor(view: SddsBadgeIconAndLabelSmV2, url: String?) {
            view.setTextColor(url)
        }

        @JvmStatic
        @BindingAdapter("text")
        fun setText(view: SddsBadgeIconAndLabelSmV2, url: String?) {
            view.setText(url)
        }

    }
}
