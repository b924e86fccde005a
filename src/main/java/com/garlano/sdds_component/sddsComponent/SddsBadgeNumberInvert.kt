/*
 * Shows a centered number badge with the body_12_med_error text style on the
 * sdds_bg_badge_number_invert background; every constructor runs initStyle, which does not read
 * the attrs argument.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import unnamed.DimensionIds
import unnamed.DrawableIds
import unnamed.DimensionUtils
import com.garlano.sdds_component.R.style as TextStyleRes

open class SddsBadgeNumberInvert : SddsSendoTextView {
    constructor(context: Context) : super(context) {
        initStyle(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initStyle(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initStyle(context, attrs)
    }

    private fun initStyle(context: Context, attrs: AttributeSet?) {
        gravity = Gravity.CENTER
        setStyleTextView(TextStyleRes.body_12_med_error)
        background = ContextCompat.getDrawable(context, DrawableIds.sdds_bg_badge_number_invert)
        val padding = context.resources.getDimension(DimensionIds.margin_4).toInt()
        // The 17dp minimum width keeps a short number at least that wide, while padding only at
        // the sides lets longer text widen the badge and leaves its height to the text.
        minWidth = DimensionUtils.convertDpToPx(17f, context)
        setPadding(padding, 0, padding, 0)
    }
}
