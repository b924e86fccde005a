/*
 * Inflates a header layout into this LinearLayout and sets its title text and image. The static
 * companion wrappers forward to the same instance methods. setImage takes a Drawable and passes
 * null on unchanged, so a null argument clears the image.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsSectionHeader04 : LinearLayout {
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context, attrs)
    }

    fun initViews(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // If the system service isn't a LayoutInflater, rootView stays null and setTitle and
        // setImage quietly do nothing.
        rootView = inflater?.inflate(Layout.sdds_section_header_04, this, true)
    }

    fun setTitle(text: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text =
            text

    }

    fun setImage(drawable: Drawable?) {
        rootView?.findViewById<ImageView>(ViewIds6.ivImage)?.setImageDrawable(drawable)
        }

    companion object {

        @JvmStatic
        fun setImage(view: SddsSectionHeader04, headerImage: Drawable?) {
            view.setImage(headerImage)
        }

        @JvmStatic
        fun setTitle(view: SddsSectionHeader04, headerTitle: String?) {
            view.setTitle(headerTitle)
        }
    }
}
