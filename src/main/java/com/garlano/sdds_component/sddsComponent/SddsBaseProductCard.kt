/*
 * Serves as a RelativeLayout base for product cards. It offers a helper that puts an icon before
 * text in a SpannableString, and open methods that return the card itself for subclasses to
 * override.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.widget.RelativeLayout
import unnamed.CenteredImageSpan
import unnamed.DimensionUtils

open class SddsBaseProductCard : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The icon's own bounds are changed here, so a drawable shared with other views is resized for
     * them too. A ratio of 0 gives a fixed 44 by 16 dp box; otherwise the height is 12 dp and the
     * width 12 times ratio, e.g. 2.5 gives 30 by 12 dp.
     */
    fun buildIconSpan(stringValue: String?, icon: Drawable, ratio: Double): SpannableString {
        if (ratio == 0.0) {
            icon.setBounds(
                0, 0,
                DimensionUtils.convertDpToPx(44f, context),
                DimensionUtils.convertDpToPx(16f, context)
            )
        } else {
            icon.setBounds(
                0, 0,
                DimensionUtils.convertDpToPx(12 * ratio.toFloat(), context),
                DimensionUtils.convertDpToPx(12f, context)
            )
        }
        val imageSpan = CenteredImageSpan(icon)
        // The two leading spaces give the span a character to replace plus a gap before the text.
        // A null value adds no text after the icon.
        val spannable = SpannableString("  " + (stringValue ?: ""))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of index 0 outside the image
        // span.
        spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    //region self over write
    open fun returnSelfB(): SddsBaseProductCard{
        return this
    }

    open fun returnSelfC(): SddsBaseProductCard{
        return this
    }

    open fun returnSelfD(): SddsBaseProductCard{
        return this
    }

    open fun returnSelfE(): SddsBaseProductCard{
        return this
    }

    open fun returnSelfF(): SddsBaseProductCard{
        return this
    }

    open fun returnSelfG(): SddsBaseProductCard{
        return this
    }
    //endregion
}
