/*
 * Shows a store badge: text with an icon on its left, over a background whose color is set per
 * store type. initStyle sets the padding, the icon spacing, the body_12_med_error style and a
 * mutated background. The store_card_style binding adapter then fills in text, icon, text color
 * and background color for a known style key. SddsBadgeStoreMedium extends this class, so the same
 * adapter also styles medium badges.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import unnamed.ColorResources8
import unnamed.DimensionIds
import unnamed.DrawableIds
import com.garlano.sdds_component.R.style as TextStyleRes

open class SddsBadgeStoreBig : SddsSendoTextView {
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
        val paddingVertical = context.resources.getDimension(DimensionIds.padding_8).toInt()
        val paddingHorizontal = context.resources.getDimension(DimensionIds.padding_12).toInt()
        compoundDrawablePadding = context.resources.getDimension(DimensionIds.padding_4).toInt()
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setStyleTextView(TextStyleRes.body_12_med_error)
        // mutate lets setStyle tint this badge's background without changing others built from
        // sdds_bg_shop_style.
        background = ContextCompat.getDrawable(context, DrawableIds.sdds_bg_shop_style)?.mutate()
    }

    companion object {
        @JvmOverloads
        @BindingAdapter("app:store_card_style")
        @JvmStatic
        fun setStyle(big: SddsBadgeStoreBig?, style: String?) {
            // Only "TRUSTED" and "SENMALL" change the view; null or any other value leaves text,
            // icon and colors as they were, and a null view makes every call a no-op.
            when (style) {
                "TRUSTED" -> {
                    big?.text = "Uy tín"
                    // The icon goes in the left slot at its intrinsic size, and
                    // compoundDrawablePadding from initStyle separates it from the text.
                    big?.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            big.context,
                            DrawableIds.ic_sdds_shop_certified
                        ), null, null, null
                    )

                    big?.setTextColor(
                        ContextCompat.getColor(
                            big.context,
                            ColorResources8.color_orange_500
                        )
                    )
                    // The safe cast skips the tint when the background is not a GradientDrawable,
                    // while the text and icon still change.
                    big?.let {
                        (it.background as? GradientDrawable)?.setColor(
                            ContextCompat.getColor(
                                it.context,
                                ColorResources8.color_orange_50
                            )
                        )
                    }
                }
                "SENMALL" -> {
                    // Same four steps as TRUSTED, with the mall icon and the red color pair
                    // instead of orange.
                    big?.text = "SenMall"
                    big?.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            big.context,
                            DrawableIds.ic_mall_coloured
                        ), null, null, null
                    )
                    big?.setTextColor(
                        ContextCompat.getColor(
                            big.context,
                            ColorResources8.color_red_500
                        )
                    )
                    big?.let {
                        (it.background as? GradientDrawable)?.setColor(
                            ContextCompat.getColor(
                                it.context,
                                ColorResources8.color_red_50
                            )
                        )
                    }
                }
            }
        }
    }
}
