/*
 * Image view that can derive its height from its width through a ratio. The ratio is set from XML
 * (setRatioGif and ratioGif) or at runtime with setRatio, and onMeasure applies it after the
 * superclass has measured.
 */
package com.garlano.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import unnamed.Logger4
import com.garlano.R.styleable as StyleableAttrs

open class SendoImageViewGif : AppCompatImageView {

    var viewCache = mutableMapOf<Int, View>()


    private var ratioEnabled = false;

    /**
     * Width divided by height. It is only used while ratioEnabled is true.
     */
    private var ratio = 0f;


    constructor(context: Context): super(context)

    /**
     * The height is the width spec size divided by the ratio, truncated: a 360 px width with ratio
     * 1.5 gives 240 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratioEnabled) {
            val mWidth = MeasureSpec.getSize(widthMeasureSpec)

            setMeasuredDimension(mWidth, (mWidth / ratio).toInt())
        }
    }

    /**
     * A value of 0 or less disables the ratio. The change applies at the next measure pass.
     */
    fun setRatio(ratio: Float) {
        this.ratio = ratio
        this.ratioEnabled = ratio > 0
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        var styledAttrs =
            context.obtainStyledAttributes(attrs, StyleableAttrs.SendoImageViewGif, 0, 0)

        try {
            ratioEnabled = styledAttrs?.getBoolean(StyleableAttrs.SendoImageViewGif_setRatioGif, false) ?: false;
            // Defaults to 1, which is square, when setRatioGif is true but no ratioGif value is
            // given.
            ratio = styledAttrs?.getFloat(StyleableAttrs.SendoImageViewGif_ratioGif, 1f) ?: 1f
        } catch (e: Exception) {
            Logger4.logError(this.javaClass.simpleName, e.message)
        } finally {
            styledAttrs?.recycle()
        }
    }
}
