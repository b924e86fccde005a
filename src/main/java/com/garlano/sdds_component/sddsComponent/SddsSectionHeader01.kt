/*
 * Gives a text view a fixed section-header look when it is built: 16dp of padding above and below,
 * none at the sides, and the title_16_med_default text style applied through setStyleTextView. The
 * padding is converted from dp by DimensionUtils and truncated to whole pixels.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import unnamed.DimensionUtils
import com.garlano.sdds_component.R.style as TextStyleRes

class SddsSectionHeader01 : SddsSendoTextView {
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
        val padding = DimensionUtils.dpToPx(context, 16f).toInt()
        setPadding(0, padding, 0, padding)  // left, top, right, bottom

        setStyleTextView(TextStyleRes.title_16_med_default)
    }
}
