/*
 * Shows a text badge whose text style and background drawable come from the SddsBadgeLabelSm XML
 * attributes, falling back to caption_11_reg_sub and sdds_badge_label_sm. Each constructor runs
 * initStyle after the superclass is built. initStyle reads the attributes, pads the text, applies
 * the style and installs a mutated copy of the background. Afterwards the background color and
 * text color can be changed from hex strings, either directly or through the data binding
 * adapters.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import unnamed.DimensionIds
import unnamed.DrawableIds
import com.garlano.sdds_component.R.styleable as Styleable
import com.garlano.sdds_component.R.style as TextStyleRes

@Suppress("TooManyFunctions")
class SddsBadgeLabelSm : SddsSendoTextView {
    private var badgeStyle: Int = TextStyleRes.caption_11_reg_sub
    private var backgroundRes: Int = DrawableIds.sdds_badge_label_sm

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
        val ta =
            context.obtainStyledAttributes(attrs, Styleable.SddsBadgeLabelSm)
        badgeStyle = ta.getResourceId(
            Styleable.SddsBadgeLabelSm_badge_style,
            TextStyleRes.caption_11_reg_sub
        )
        backgroundRes = ta.getResourceId(
            Styleable.SddsBadgeLabelSm_badge_backgroundDrawable,
            DrawableIds.sdds_badge_label_sm
        )
        // recycle must come after both reads; the padding, style and background below use only the
        // values already copied into the fields.
        ta.recycle()
        val paddingHorizontal = context.resources.getDimension(DimensionIds.margin_8).toInt()
        val paddingVertical = context.resources.getDimension(DimensionIds.margin_4).toInt()
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setStyleTextView(badgeStyle)
        background = ContextCompat.getDrawable(context, backgroundRes)?.mutate()
    }

    /**
     * The hard cast requires the current background to be a GradientDrawable, or it throws. A
     * missing "#" is added, so "ff5722" and "#ff5722" give the same color, and an unparseable
     * string throws from Color.parseColor.
     */
    fun setBackgroundBadge(backgroundBadge: String) {
        (background as GradientDrawable).setColor(
            Color.parseColor(
                if (!backgroundBadge.startsWith("#")) "#$backgroundBadge" else backgroundBadge
            )
        )
    }

    fun setBackgroundDrawable(@DrawableRes drawableRes: Int) {
        background = ContextCompat.getDrawable(context, drawableRes)
        invalidate()
    }

    /**
     * Overloads TextView.setTextColor(Int) with the same "#" prefixing, e.g. "80ffffff" becomes
     * "#80ffffff", a half-transparent white.
     */
    fun setTextColor(textColor: String) {
        setTextColor(
            Color.parseColor(
                if (!textColor.startsWith("#")) "#$textColor" else textColor
            )
        )
    }

    companion object {
        @JvmOverloads
        @BindingAdapter(
            "app:backgroundcolor"
        )
        @JvmStatic
        fun setBackgroundBadge(
            view: SddsBadgeLabelSm,
            backgroundBadge: String
        ) {
            view.setBackgroundBadge(backgroundBadge)
        }

        @JvmOverloads
        @BindingAdapter(
            "app:textcolor"
        )
        @JvmStatic
        fun setTextColor(
            view: SddsBadgeLabelSm,
            textContentColor: String
        ) {
            view.setTextColor(textContentColor)
        }
    }
}
