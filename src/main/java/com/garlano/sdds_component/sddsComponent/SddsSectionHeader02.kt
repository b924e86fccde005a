package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import unnamed.DimensionUtils
import com.garlano.sdds_component.R.style as TextStyleRes

/**
 * All-caps subheader text view; each padding setter also reapplies the style and all caps.
 */
class SddsSectionHeader02 : SddsSendoTextView {
    constructor(context: Context) : super(context) {
        applyHeaderStyle(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyHeaderStyle(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyHeaderStyle(context, attrs)
    }

    private fun applyHeaderStyle(context: Context, attrs: AttributeSet?) {
        // Apply padding 16dp using DimensionUtils
        val padding = DimensionUtils.dpToPx(context, 16f).toInt()
        setPadding(0, padding, 0, padding)  // left, top, right, bottom

        // Apply text styling
        setStyleTextView(TextStyleRes.body_12_med_sub)

        // Set all caps
        setAllCaps(true)
    }

    /**
     * The first argument sets top and bottom, the second left and right. For example (8, 16)
     * gives 16dp on the sides and 8dp above and below.
     */
    fun setPaddingDp(paddingDpVertical: Int, paddingDpHorizontal: Int) {
        val paddingVertical = DimensionUtils.dpToPx(context, paddingDpVertical.toFloat()).toInt()
        val paddingHorizontal = DimensionUtils.dpToPxInt(context, paddingDpHorizontal.toFloat())
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)  // left, top, right, bottom

        // Apply text styling
        setStyleTextView(TextStyleRes.body_12_med_sub)

        // Set all caps
        setAllCaps(true)
    }
    /**
     * Sets each side separately in dp, for example (16, 8, 16, 4).
     */
    fun setPaddingDpAll(paddingDpLeft: Int, paddingDpTop: Int, paddingDpRight: Int, paddingDpBottom: Int) {
        val paddingLeft = DimensionUtils.dpToPxInt(context, paddingDpLeft.toFloat())
        val paddingTop = DimensionUtils.dpToPxInt(context, paddingDpTop.toFloat())
        val paddingRight = DimensionUtils.dpToPxInt(context, paddingDpRight.toFloat())
        val paddingBottom = DimensionUtils.dpToPxInt(context, paddingDpBottom.toFloat())
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        // Apply text styling
        setStyleTextView(TextStyleRes.body_12_med_sub)

        // Set all caps
        setAllCaps(true)
    }
}
