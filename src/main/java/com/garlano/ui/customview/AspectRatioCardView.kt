/*
 * Sizes a card from the width its parent offers: that width is divided by a column count, and when
 * a positive ratio is set the height becomes width times ratio. Both values are read from XML
 * attributes by the two attribute-taking constructors; the context-only constructor leaves both at
 * 0, so neither scaling applies.
 */
package com.garlano.ui.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.garlano.R

class AspectRatioCardView : CardView {

    private var aspectRatio = 0f
    private var column = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var width: Int = MeasureSpec.getSize(widthMeasureSpec)
        var height: Int = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        // The guard avoids dividing by zero; the XML default of 1 leaves the width unchanged,
        // while 3 turns 1080 into 360.
        if (column > 0) width /= column
        val widthSpec: Int = MeasureSpec.makeMeasureSpec(width, widthMode)
        if (aspectRatio > 0) {
            // With width 360 and ratio 1.5 the height is 540, and the incoming height mode is
            // kept.
            height = (width * aspectRatio).toInt()
            val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
            val heightSpec: Int = MeasureSpec.makeMeasureSpec(height, heightMode)
            super.onMeasure(widthSpec, heightSpec)
        } else {
            super.onMeasure(widthSpec, heightMeasureSpec)
        }
        // Overrides whatever super measured; without a ratio the height is the raw size of the
        // incoming height spec.
        setMeasuredDimension(width, height)
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val attrs: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.AspectRatioCardView)
        aspectRatio =
            attrs.getFloat(R.styleable.AspectRatioCardView_arcv_ratio, 0.0f)
        column = attrs.getInteger(R.styleable.AspectRatioCardView_column, 1)
        attrs.recycle()
    }

}
