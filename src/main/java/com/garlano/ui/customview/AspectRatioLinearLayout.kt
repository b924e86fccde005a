/*
 * When its ratio mode is on, this LinearLayout takes its height from the width it is offered
 * divided by a ratio. Both constructors read the ratio and the flag from the
 * AspectRatioFrameLayout attribute set, defaulting to 1.0 and off. With no setters, both are fixed
 * after construction.
 */
package com.garlano.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.garlano.R

@SuppressLint("CustomViewStyleable")
class AspectRatioLinearLayout : LinearLayout {
    companion object

    private var aspectRatio = 0f

    private var aspectRatioEnabled = false

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet, 0) {
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.AspectRatioFrameLayout)
        aspectRatio = attrs.getFloat(R.styleable.AspectRatioFrameLayout_aspectRatio, 1.0f)
        aspectRatioEnabled = attrs.getBoolean(R.styleable.AspectRatioFrameLayout_aspectRatioEnabled, false)
        attrs.recycle()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.AspectRatioFrameLayout)
        aspectRatio = attrs.getFloat(R.styleable.AspectRatioFrameLayout_aspectRatio, 1.0f)
        aspectRatioEnabled = attrs.getBoolean(R.styleable.AspectRatioFrameLayout_aspectRatioEnabled, false)
        attrs.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!aspectRatioEnabled) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var heightMeasureSpecNew = heightMeasureSpec
        // Guards the division; a ratio of 0 or less keeps the original height spec.
        if (aspectRatio > 0) {
            val newHeight = (width / aspectRatio).toInt()
            // Width 1080 and ratio 1.5 give a height of 720; the mode is copied from the width
            // spec, so an exact width yields an exact height.
            heightMeasureSpecNew = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.getMode(widthMeasureSpec))
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpecNew)
    }
}
