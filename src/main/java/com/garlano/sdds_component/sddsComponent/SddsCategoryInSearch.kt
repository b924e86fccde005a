/*
 * Search category chip that inflates a layout holding a category image and label, and either loads
 * the image from a URL or hides it. setIcon decides visibility from the string it receives, and
 * hideIcon hides the image outright. The companion helpers set a drawable or the label text
 * directly, without changing visibility.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import unnamed.ImageLoader
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6
import unnamed.gone
import unnamed.visible

class SddsCategoryInSearch : LinearLayout {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    fun setIcon(img: String?) {
        // Null, empty or whitespace-only strings hide the image instead of loading it; a later
        // non-blank URL makes it visible again before the load starts.
        if (img.isNullOrBlank()) {
            findViewById<ImageView>(ViewIds6.ivImageCategory).gone()
        } else {
            findViewById<ImageView>(ViewIds6.ivImageCategory).visible()
            ImageLoader.loadUrl(context, findViewById(ViewIds6.ivImageCategory), img)
        }
    }

    fun hideIcon() {
        findViewById<ImageView>(ViewIds6.ivImageCategory).gone()
    }

    private fun init(context: Context, set: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        inflater?.inflate(Layout.sdds_category_in_search, this, true)
    }

    companion object {

        @JvmStatic
        fun setImage(view: SddsCategoryInSearch, drawable: Drawable?) {
            // Unlike setIcon, this neither shows nor hides the image, so after a blank URL the
            // drawable is set on a hidden view.
            view.findViewById<ImageView>(ViewIds6.ivImageCategory).setImageDrawable(drawable)
        }

        @JvmStatic
        fun setText(view: SddsCategoryInSearch, text: String?) {
            view.findViewById<SddsSendoTextView>(ViewIds6.tvCategory)?.text = text
        }

    }
}
