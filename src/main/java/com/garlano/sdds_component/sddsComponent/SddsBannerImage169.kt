/*
 * Shows an image whose height follows its width in a 16:9 ratio.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SddsBannerImage169 : SddsImageView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Height is width divided by 16/9 and truncated, so a width of 1080 px gives 607; the
        // width is the spec size whatever the spec's mode.
        val proportionalHeight = (width / 1.7777778f).toInt()
        setMeasuredDimension(width, proportionalHeight)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {

    }
}
