/*
 * Makes an image view that ignores its parent's measure specs and always measures as a square
 * whose side is the screen width from DimensionUtils.screenWidth.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import unnamed.DimensionUtils

class SddsProductImageSquareFullbleedFill : SddsImageView {

    constructor(context: Context) : super(context)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthImage = DimensionUtils.screenWidth(context)
        setMeasuredDimension(widthImage, widthImage)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
