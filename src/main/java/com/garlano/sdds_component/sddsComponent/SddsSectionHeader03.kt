/*
 * Inflates a header layout into this LinearLayout and exposes the layout's title text view and
 * image view. setTitle and getTitle write and read the text, setImage loads a drawable resource,
 * and setAction attaches a click handler to the image. The companion forwards static calls to the
 * same instance methods. Each accessor searches the inflated tree afresh and does nothing if
 * inflation didn't happen.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsSectionHeader03 : LinearLayout {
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
        // The inflater comes from the context's system service. If that isn't a LayoutInflater,
        // rootView stays null and every accessor below does nothing.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        rootView = inflater?.inflate(Layout.sdds_section_header_03, this, true)
    }

    fun setTitle(text: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text =
            text

    }

    fun getTitle(): String? {
        return rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text?.toString()
    }

    /**
     * A null resource id leaves the current image unchanged rather than clearing it.
     */
    fun setImage(resId: Int?) {
        resId?.let {
            rootView?.findViewById<ImageView>(ViewIds6.ivImage)?.setImageResource(it)
        }
    }

    fun setAction(actionClick: () -> Unit) {
        rootView?.findViewById<ImageView>(ViewIds6.ivImage)?.setOnClickListener { actionClick() }
    }

    companion object {
        @JvmStatic
        fun setImage(view: SddsSectionHeader03, headerImage: Int?) {
            view.setImage(headerImage)
        }

        @JvmStatic
        fun setTitle(view: SddsSectionHeader03, headerTitle: String?) {
            view.setTitle(headerTitle)
        }
    }
}
