/*
 * Shows only the label of the medium button: after the parent constructor inflates the
 * icon-and-label layout, each constructor hides the icon image view.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import unnamed.ViewIds6

class SddsMediumBtnLabel : SddsMediumBtnIconAndLabel {

    constructor(context: Context) : super(context) {
        hideIcon(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        hideIcon(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        hideIcon(context, attrs)
    }

    /**
     * Relies on mView already being set by the super constructor. If it is null, the icon stays as
     * inflated. Both parameters are ignored.
     */
    private fun hideIcon(context: Context, attrs: AttributeSet?) {
        val imageView = mView?.findViewById<ImageView>(ViewIds6.ivIcon)
        imageView?.visibility = View.GONE
    }
}
