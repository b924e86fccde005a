/*
 * A row view that inflates its item layout into itself and lets callers set the text of its
 * tvContent child.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsContextMenuItem : LinearLayout {
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        inflateOnce()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        inflateOnce()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        inflateOnce()
    }

    /**
     * Every constructor calls this, and the null check keeps the layout from being added twice.
     * With attachToRoot true, inflate returns this view, so rootView is the view itself.
     */
    private fun inflateOnce() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(Layout.sdds_context_menu_item, this, true)
        }
    }

    fun setText(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvContent)?.text = text
    }
}
