/*
 * A RelativeLayout that always measures as a square whose side is its measured width, so the
 * height that its parent requests has no effect.
 */
package com.garlano.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class SquareLayout : RelativeLayout {
    /**
     * Custom clear FindViewById
     */
    private val viewCache = mutableMapOf<Int, View>()
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed as the height spec too, so children are measured against a
        // square constraint before the height is forced to equal the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        val width = measuredWidth
        setMeasuredDimension(width, width)
    }
}
