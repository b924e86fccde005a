/*
 * An image view can set its measured height from its width, either as a square or by a
 * width-to-height ratio, with the options read from XML attributes. Setting ratio turns ratio mode
 * on for any positive value. onMeasure checks square mode first, then ratio mode, and otherwise
 * keeps the normal measurement. The transform flags, showImageDefault and currentUrl are stored
 * here but not read by this class.
 */
package com.garlano.sendoclicksdk.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import unnamed.Logger4
import com.garlano.sendoclicksdk.R.styleable as StyleableIds

open class SendoImageView : AppCompatImageView {
    private val viewCache : MutableMap<Int, View> = mutableMapOf()
    var currentUrl: String = ""
    /**
     * Assigning ratio also sets ratioEnabled, which is true only for values above 0.
     */
    var ratio: Float = 0.0f
        set(value) {
            field = value
            ratioEnabled = value > 0.0f
        }

    var showImageDefault: Boolean = true
    private var context: Context? = null
    var matchPresets = false
    var circleTransform = false
    var roundedCornersTransform = false
    var roundedCornersTopTransform = false
    var setSquare = false
    var ratioEnabled = false

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.SendoImageView, 0, 0)
        try {
            this.context = context
            ratio = a.getFloat(StyleableIds.SendoImageView_ratio, 1f)
            matchPresets = a.getBoolean(StyleableIds.SendoImageView_matchPresets, false)
            circleTransform = a.getBoolean(StyleableIds.SendoImageView_circleTransform, false)
            roundedCornersTransform = a.getBoolean(StyleableIds.SendoImageView_roundedCornersTransform, false)
            roundedCornersTopTransform = a.getBoolean(StyleableIds.SendoImageView_roundedCornersTopTransform, false)
            showImageDefault = a.getBoolean(StyleableIds.SendoImageView_showImageDefault, true)
            setSquare = a.getBoolean(StyleableIds.SendoImageView_setSquare, false)
            // Runs after ratio is set, so this attribute overrides what the ratio setter chose;
            // without setRatio, ratio mode stays off even with the default ratio of 1.
            ratioEnabled = a.getBoolean(StyleableIds.SendoImageView_setRatio, false)
        } catch (e: java.lang.Exception) {
            Logger4.logError(javaClass.simpleName, e.message)
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        when {
            // Square mode wins over ratio mode: the height copies the measured width.
            setSquare -> {
                val width = measuredWidth
                setMeasuredDimension(width, width)
            }
            ratioEnabled -> {
                val width = MeasureSpec.getSize(widthMeasureSpec)
                // The width comes from the spec size, not measuredWidth; for example, 300px with a
                // ratio of 1.5 gives a height of 200, with any fraction dropped.
                val height = (width / ratio).toInt()
                setMeasuredDimension(width, height)
            }
        }
    }

    companion object
}
