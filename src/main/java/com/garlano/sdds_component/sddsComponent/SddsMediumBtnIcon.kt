/*
 * Shows only the icon of the medium button: after the parent constructor has inflated the
 * icon-and-label layout, each constructor hides the title text view.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.ViewIds6

class SddsMediumBtnIcon : SddsMediumBtnIconAndLabel {

    constructor(context: Context) : super(context) {
        hideTitle(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        hideTitle(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        hideTitle(context, attrs)
    }

    /**
     * Runs after the super constructor, so mView is already set; if inflation produced no view,
     * nothing is hidden. Both parameters are ignored.
     */
    private fun hideTitle(context: Context, attrs: AttributeSet?) {
        val tvTitle: SddsSendoTextView? = mView?.findViewById(ViewIds6.tvTitle)
        tvTitle?.visibility = View.GONE
    }
}
