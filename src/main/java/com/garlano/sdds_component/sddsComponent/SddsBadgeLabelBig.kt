/*
 * Shows a text badge whose text style, background drawable and text color are read from the
 * SddsBadgeLabelBig styleable attributes, with defaults for any attribute that is missing.
 * initView reads the attributes, recycles the TypedArray, and then applies padding, style,
 * background and text color in that order. setBackgroundDrawable can replace the background later.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import unnamed.DimensionResources
import unnamed.DrawableResources
import com.garlano.sdds_component.R.styleable as Styleable
import com.garlano.sdds_component.R.style as TextStyleRes

class SddsBadgeLabelBig : SddsSendoTextView {

    /**
     * Every constructor runs initView, which overwrites these three fields, so their initial
     * values are never displayed.
     */
    private var badgeStyle: Int = TextStyleRes.body_12_med_sub
    private var backgroundRes: Int = DrawableResources.sdds_badge_label_sm

    private var textColor: Int = Color.parseColor("#6f787e")

    private fun initView(context: Context, attrs: AttributeSet?) {
        // With null attrs, as in the single-argument constructor, every lookup below returns its
        // default.
        val attributes = context.obtainStyledAttributes(attrs, Styleable.SddsBadgeLabelBig)
        badgeStyle = attributes.getResourceId(
            Styleable.SddsBadgeLabelBig_badge_style,
            TextStyleRes.body_12_med_sub
        )
        backgroundRes = attributes.getResourceId(
            Styleable.SddsBadgeLabelBig_badge_backgroundDrawable,
            DrawableResources.sdds_badge_label_big
        )
        textColor = attributes.getColor(
            Styleable.SddsBadgeLabelBig_badge_textColor,
            Color.parseColor("#6f787e")
        )

        // The values have already been copied into fields, so the TypedArray can be returned to
        // the pool here.
        attributes.recycle()

        // getDimension returns pixels as a float, and toInt truncates, so a 10.5 px value becomes
        // 10.
        val paddingSpace = context.resources.getDimension(DimensionResources.margin_8).toInt()
        setPadding(paddingSpace, paddingSpace, paddingSpace, paddingSpace)
        setStyleTextView(badgeStyle)
        background = ContextCompat.getDrawable(context, backgroundRes)
        // Set after setStyleTextView so this color replaces any color the style applied.
        setTextColor(textColor)
    }

    fun setBackgroundDrawable(@DrawableRes resId: Int) {
        background = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    constructor(cxt: Context) : super(cxt) {
        initView(cxt, null)
    }

    constructor(cxt: Context, attrs: AttributeSet) : super(cxt, attrs) {
        initView(cxt, attrs)
    }

    constructor(cxt: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cxt,
        attrs,
        defStyleAttr
    ) {
        initView(cxt, attrs)
    }
}
