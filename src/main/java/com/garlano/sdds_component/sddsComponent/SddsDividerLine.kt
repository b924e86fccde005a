/*
 * Paints a plain grey_50 background over a FrameLayout. Unlike SddsDividerFilled it does not
 * override measuring, so its thickness comes entirely from the layout params it is given.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import unnamed.ColorResources

class SddsDividerLine : FrameLayout {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        setBackgroundColor(ContextCompat.getColor(context, ColorResources.color_grey_50))
    }
}
