/*
 * A text view styled as the sponsor badge on product-card media: every constructor applies the
 * sponsor text style, the badge background and asymmetric padding, plus elevation on Lollipop and
 * newer. setupBadge runs after the superclass constructor, so these values replace any the XML
 * attributes gave for the same properties.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import unnamed.DimensionIds
import unnamed.DrawableResources
import com.garlano.sdds_component.R.style as TextStyleRes

class SddsProductCardMediaSponsorBadge : SddsSendoTextView {

    constructor(context: Context) : super(context) {
        setupBadge(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupBadge(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupBadge(context, attrs)
    }

    private fun setupBadge(context: Context, attrs: AttributeSet?) {
        setStyleTextView(TextStyleRes.sponsor_10_med_default)
        background = ContextCompat.getDrawable(context, DrawableResources.bg_sdds_pd_card_sponsor)

        // Left and right padding are both padding_4, top is padding_1 and bottom is padding_3.
        context.resources.getDimension(DimensionIds.padding_4).toInt().let {
            setPadding(it,
                context.resources.getDimension(DimensionIds.padding_1).toInt(),
                it,
                context.resources.getDimension(DimensionIds.padding_3).toInt())
        }

        // View elevation exists only from API 21, so older devices get no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = context.resources.getDimension(DimensionIds.padding_2)
        }
    }

}
