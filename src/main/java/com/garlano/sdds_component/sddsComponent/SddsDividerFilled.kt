/*
 * Draws a solid grey_50 block. Its width follows the normal measure pass, but its height is fixed
 * at 8 dp whatever the layout requests.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import unnamed.ColorResources
import unnamed.DimensionUtils

class SddsDividerFilled : FrameLayout {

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

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the width that super measured and replaces only the height with 8 dp converted to
        // pixels, truncated to an Int.
        setMeasuredDimension(measuredWidth, DimensionUtils.convertDpToPx(context, 8F).toInt())
    }
}
