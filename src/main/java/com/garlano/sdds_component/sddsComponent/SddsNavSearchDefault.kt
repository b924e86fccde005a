/*
 * Inflates a toolbar layout with a title text and a search field into this LinearLayout, and lets
 * callers show or hide each part, set or read the title, and reach the search field. Every
 * constructor inflates once. Each later call looks its view up again through the inflated root, so
 * a method does nothing, or returns a fallback, when that root or view is missing.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds
import unnamed.toHtml

/**
 * Title and search widget.
 */

class SddsNavSearchDefault : LinearLayout {

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Root returned by inflation. It is null only before inflateLayout runs, and every method
     * handles that through safe calls.
     */
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    /**
     * The null check keeps a repeated call from inflating the layout a second time.
     */
    private fun inflateLayout() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(Layout.sdds_nav_search_default, this, true)
            val tvTitle: SddsSendoTextView? = rootView?.findViewById(ViewIds.tvTitle)
            tvTitle?.isSelected = true
        }
    }

    /**
     * GONE hides the search field and also frees the layout space it took.
     */
    fun setSearchVisible(isVisible: Boolean) {
        if (isVisible) {
            rootView?.findViewById<SddsEditText>(ViewIds.edtSearchInToolBar)?.visibility = View.VISIBLE
        } else {
            rootView?.findViewById<SddsEditText>(ViewIds.edtSearchInToolBar)?.visibility = View.GONE
        }
    }

    fun setTitleVisible(isVisible: Boolean) {
        if (isVisible) {
            rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.visibility = View.VISIBLE
        } else {
            rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.visibility = View.GONE
        }
    }

    fun setTextTitle(title: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.apply {
            isSelected = true
        }
        rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.text = title.toHtml()
    }

    fun getEditTextSearchChat(): SddsEditText? {
        return rootView?.findViewById(ViewIds.edtSearchInToolBar)
    }

    /**
     * Returns an empty string when the root or the title view is missing.
     */
    fun getTextTitle(): String {
        return rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.text?.toString() ?: ""
    }
}
