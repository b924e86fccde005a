/*
 * Shows the store badge at a smaller size by reusing SddsBadgeStoreBig and its store_card_style
 * adapter. Each constructor first runs the parent's initStyle through super, then this class's own
 * private initStyle. That second pass overwrites the padding with padding_8 at the sides and
 * padding_4 at top and bottom. It also installs a fresh sdds_bg_shop_style background that
 * replaces the parent's mutated copy.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import unnamed.DimensionIds
import unnamed.DrawableIds
import com.garlano.sdds_component.R.style as TextStyleRes

class SddsBadgeStoreMedium : SddsBadgeStoreBig {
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
        val paddingVertical = context.resources.getDimension(DimensionIds.padding_4).toInt()
        val paddingHorizontal = context.resources.getDimension(DimensionIds.padding_8).toInt()
        compoundDrawablePadding = context.resources.getDimension(DimensionIds.padding_4).toInt()
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setStyleTextView(TextStyleRes.body_12_med_error)
        background = ContextCompat.getDrawable(context, DrawableIds.sdds_bg_shop_style)
    }
}
