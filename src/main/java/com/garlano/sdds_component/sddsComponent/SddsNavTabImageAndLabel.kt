/*
 * Inflates a data-bound layout holding an icon, a title and a container, and styles it as either a
 * highlighted or a plain nav tab. setupInfo fills in the content and applies the first style.
 * setSelectedStyle later switches only the style. Both use the same two pairs of background
 * drawable and text style.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import unnamed.DrawableResources
import com.garlano.sdds_component.R.layout as Layout
import unnamed.NavBarImageAndLabelBinding
import com.garlano.sdds_component.R.style as TextStyleRes

class SddsNavTabImageAndLabel : LinearLayout {
    /**
     * Binding for the inflated layout, which is attached to this view. It is null only before
     * inflateLayout runs, and every setter is skipped in that case.
     */
    private var binding: NavBarImageAndLabelBinding? = null
    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            Layout.sdds_nav_bar_image_and_label, this, true
        )
    }

    /**
     * The icon string goes to SddsImageView.loadImage as given. isHighLight defaults to false,
     * which gives the grey background with default bold text.
     */
    fun setupInfo(icon: String, title: String, isHighLight: Boolean = false) {
        binding?.textTitle?.text = title
        binding?.imageIcon?.let {
            SddsImageView.loadImage(it, icon)
        }
        // This branch repeats setSelectedStyle exactly, so both must change together to keep the
        // two looks identical.
        if (isHighLight) {
            binding?.layoutContainer?.background = ContextCompat.getDrawable(
                context,
                DrawableResources.bg_sdds_nav_bar_red400_4
            )
            binding?.textTitle?.setStyleTextView(
                TextStyleRes.body_12_bold_invert
            )
        } else {
            binding?.layoutContainer?.background =
                ContextCompat.getDrawable(context, DrawableResources.bg_sdds_nav_bar_grey_4)
            binding?.textTitle?.setStyleTextView(
                TextStyleRes.body_12_bold_default
            )
        }

    }

    /**
     * When highlighted, the tab gets the red background with inverted bold text; otherwise it gets
     * the grey background with default bold text. The title and the icon are left unchanged.
     */
    fun setSelectedStyle(isHighLight: Boolean) {
        if (isHighLight) {
            binding?.layoutContainer?.background = ContextCompat.getDrawable(
                context,
                DrawableResources.bg_sdds_nav_bar_red400_4
            )
            binding?.textTitle?.setStyleTextView(
                TextStyleRes.body_12_bold_invert
            )
        } else {
            binding?.layoutContainer?.background =
                ContextCompat.getDrawable(context, DrawableResources.bg_sdds_nav_bar_grey_4)
            binding?.textTitle?.setStyleTextView(
                TextStyleRes.body_12_bold_default
            )
        }
    }
}
