/*
 * Shows a text badge whose text style, background drawable and text color come from the
 * SddsBadgeNumberOfUse attributes, with caption_11_reg_invert, sdds_badge_number_of_use and white
 * as defaults. Every constructor runs initStyle, and setBackgroundDrawableRes can later swap the
 * background by resource id.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import unnamed.DimensionIds
import unnamed.DrawableIds
import com.garlano.sdds_component.R.styleable as Styleable
import com.garlano.sdds_component.R.style as TextStyleRes

class SddsBadgeNumberOfUse : SddsSendoTextView {
    private var badgeStyle: Int = TextStyleRes.caption_11_reg_invert
    private var backgroundRes: Int = DrawableIds.sdds_badge_number_of_use
    /**
     * Holds white until initStyle overwrites it with the attribute value or the same white.
     */
    private var textColor: Int = Color.parseColor("#ffffff")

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
        // With a null AttributeSet, as from the one-argument constructor, only the theme can
        // supply values, so the defaults normally apply.
        val ta = context.obtainStyledAttributes(
            attrs,
            Styleable.SddsBadgeNumberOfUse
        )
        badgeStyle = ta.getResourceId(
            Styleable.SddsBadgeNumberOfUse_badge_style,
            TextStyleRes.caption_11_reg_invert
        )
        backgroundRes = ta.getResourceId(
            Styleable.SddsBadgeNumberOfUse_badge_backgroundDrawable,
            DrawableIds.sdds_badge_number_of_use
        )
        textColor = ta.getColor(
            Styleable.SddsBadgeNumberOfUse_textColorBadge,
            Color.parseColor("#ffffff")
        )
        ta.recycle()
        val paddingHorizontal = context.resources.getDimension(DimensionIds.margin_8).toInt()
        val paddingVertical = context.resources.getDimension(DimensionIds.margin_2).toInt()
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setStyleTextView(badgeStyle)
        // Applied after setStyleTextView so that textColorBadge decides the final color even if
        // the style also sets one.
        setTextColor(textColor)
        background = ContextCompat.getDrawable(context, backgroundRes)
    }

    fun setBackgroundDrawableRes(@DrawableRes drawableRes: Int) {
        // The new drawable is not mutated, so it shares state with other users of the same
        // resource.
        this.background = ContextCompat.getDrawable(context, drawableRes)
    }
}
