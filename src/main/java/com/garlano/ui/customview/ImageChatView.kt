/*
 * Square image view that can size itself from the full display width instead of the parent's
 * measure spec. The ratio and the enabling flag are read once from styled attributes at
 * construction, and onMeasure replaces the superclass's measured size only when the flag is set.
 */
package com.garlano.ui.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.R.styleable as StyleableAttrs

class ImageChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SddsImageView(context, attrs) {

    public val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private val aspectRatio : Float
    private val aspectRatioEnabled : Boolean

    init {
        // When an attribute is absent it takes its default: a ratio of 1.0 and the flag false, so
        // an unconfigured view measures exactly like its superclass.
        val array = context.obtainStyledAttributes(attrs, StyleableAttrs.ImageChatView)
        aspectRatio = array.getFloat(StyleableAttrs.ImageChatView_chatAspectRatio, 1.0.toFloat())
        aspectRatioEnabled = array.getBoolean(StyleableAttrs.ImageChatView_chatAspectRatioEnabled, false)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!aspectRatioEnabled) return
        // The check runs only when the flag is set, so a bad ratio throws IllegalArgumentException
        // during layout rather than at inflation.
        require(aspectRatio > 0 && aspectRatio <= 1) { "mAspectRatio have must in (0,1]" }
        // For example, a 1080 px display with a ratio of 0.5 gives 540, truncated toward zero. The
        // height is set to the same value, so both measure specs are ignored.
        val width : Int = (screenWidth * aspectRatio).toInt()

        // we measure with such width and height
        setMeasuredDimension(width, width)
    }

    companion object
}
