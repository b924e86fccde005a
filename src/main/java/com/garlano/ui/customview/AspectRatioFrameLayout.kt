/*
 * When its ratio mode is on, this RelativeLayout is made square: after the normal measure pass,
 * both sides are replaced with the device screen width times a ratio that must lie in (0,1]. Both
 * constructors read the ratio and the on/off flag from XML attributes, defaulting to 1.0 and off.
 * The two setters can change them later and request a new layout.
 */
package com.garlano.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.garlano.R

@SuppressLint("CustomViewStyleable")
class AspectRatioFrameLayout : RelativeLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0) {
        val attrs = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout)
        aspectRatio = attrs.getFloat(R.styleable.AspectRatioFrameLayout_aspectRatio, 1.0f)
        aspectRatioEnabled = attrs.getBoolean(R.styleable.AspectRatioFrameLayout_aspectRatioEnabled, false)
        attrs.recycle()
    }

    private var aspectRatio = 0f
    /**
     * Comes from system resources, so it is the full display width, not the width the parent
     * offers.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private var aspectRatioEnabled = false

    /**
     * The value is not checked here; an out-of-range ratio throws only at the next measure while
     * the mode is on.
     */
    fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
        if (aspectRatioEnabled) requestLayout()
    }

    fun setAspectRatioEnabled(aspectRatioEnabled: Boolean) {
        this.aspectRatioEnabled = aspectRatioEnabled
        requestLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val attrs = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout)
        aspectRatio = attrs.getFloat(R.styleable.AspectRatioFrameLayout_aspectRatio, 1.0f)
        aspectRatioEnabled = attrs.getBoolean(R.styleable.AspectRatioFrameLayout_aspectRatioEnabled, false)
        attrs.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!aspectRatioEnabled) return
        if (aspectRatio > 0f && aspectRatio <= 1f) {
            // Both sides take the screen width scaled by the ratio
            val finalSize: Int = (aspectRatio * screenWidth).toInt()
            // With a 1080-pixel screen and ratio 0.5 the view measures 540 by 540, and children
            // keep the sizes super gave them.
            setMeasuredDimension(finalSize, finalSize)
        } else {
            throw IllegalArgumentException("mAspectRatio have must in (0,1]")
        }
    }

    companion object
}
