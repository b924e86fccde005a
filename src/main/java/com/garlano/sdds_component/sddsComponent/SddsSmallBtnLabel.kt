/*
 * Text button whose backgrounds come from drawable pairs for keys 1, 4, 7 and 10, or from single
 * disabled drawables for keys 3, 6 and 9. Each key also sets a text style. The styleBg,
 * styleBgPress and styleText values it writes persist between calls, so an unknown key reapplies
 * the previous choice once those values have been set. Every constructor adds default padding only
 * on sides that have none.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import unnamed.DimensionUtils
import unnamed.DrawableResources
import com.garlano.sdds_component.R.style as TextStyleRes

/**
 * Text button whose background and text style are picked by numeric keys. Each default style call
 * builds its states in a new StateListDrawable.
 */
class SddsSmallBtnLabel : SddsSendoTextView {
    /**
     * Holds the last state drawable built by setTextStyleDefault; setTextStyleDisable sets its
     * drawable directly and leaves this unchanged.
     */
    var background: StateListDrawable = StateListDrawable()

    constructor(context: Context) : super(context) {
        applyDefaultPadding(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyDefaultPadding(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyDefaultPadding(context, attrs)
    }


    /**
     * For example, key 1 gives the primary default and pressed backgrounds with inverted bold 12
     * text, and key 10 gives the outline pair with highlighted text.
     */
    fun setTextStyleDefault(key: Int) {
        when (key) {
            1 -> {
                styleBg = DrawableResources.sdds_primary_default
                styleBgPress = DrawableResources.sdds_primary_pressed
                styleText = TextStyleRes.body_12_bold_invert
            }
            4 -> {
                styleBg = DrawableResources.sdds_ghost_default
                styleBgPress = DrawableResources.sdds_ghost_pressed
                styleText = TextStyleRes.body_12_bold_sub
            }
            7 -> {
                styleBg = DrawableResources.sdds_secondary_default
                styleBgPress = DrawableResources.sdds_secondary_pressed
                styleText = TextStyleRes.body_12_bold_default
            }
            10 -> {
                styleBg = DrawableResources.sdds_outline_default
                styleBgPress = DrawableResources.sdds_outline_pressed
                styleText = TextStyleRes.body_12_bold_highlight
            }
        }
        // Both ids must be set, because the pressed states use styleBgPress and the fallback uses
        // styleBg.
        if (styleBg == 0 || styleBgPress == 0) return

        // The pressed and focused states come before the empty state, which matches every state
        // and so has to be last.
        background = StateListDrawable()
        background.addState(
            intArrayOf(android.R.attr.state_pressed),
            ContextCompat.getDrawable(context, styleBgPress)
        )
        background.addState(
            intArrayOf(android.R.attr.state_focused),
            ContextCompat.getDrawable(context, styleBgPress)
        )
        background.addState(intArrayOf(), ContextCompat.getDrawable(context, styleBg))

        // The background is set before the text style.
        setBackground(background)
        setStyleTextView(styleText)
    }

    /**
     * All three disabled keys use the same disabled text style. Only one drawable is set, with no
     * pressed state, and styleBgPress is left as it was.
     */
    fun setTextStyleDisable(key: Int) {
        when (key) {
            3 -> {
                styleBg = DrawableResources.sdds_primary_disable
                styleText = TextStyleRes.body_12_bold_disable
            }

            6 -> {
                styleBg = DrawableResources.sdds_ghost_disable
                styleText = TextStyleRes.body_12_bold_disable
            }
            9 -> {
                styleBg = DrawableResources.sdds_secondary_disable
                styleText = TextStyleRes.body_12_bold_disable
            }
        }
        if (styleBg == 0) return

        setBackground(ContextCompat.getDrawable(context, styleBg))
        setStyleTextView(styleText)
    }

    private fun applyDefaultPadding(context: Context, attrs: AttributeSet?) {
        // sides without padding fall back to 12dp horizontally and 8dp vertically
        val paddingWidth = 12f
        val paddingHeight = 8f
        // For example, a left padding of 4dp from XML is kept, while a top padding of 0 becomes
        // 8dp. A padding meant to be exactly zero cannot be kept.
        setPadding(
            if (paddingLeft == 0) DimensionUtils.convertDpToPx(paddingWidth, context) else paddingLeft,
            if (paddingTop == 0) DimensionUtils.convertDpToPx(paddingHeight, context) else paddingTop,
            if (paddingRight == 0) DimensionUtils.convertDpToPx(paddingWidth, context) else paddingRight,
            if (paddingBottom == 0) DimensionUtils.convertDpToPx(paddingHeight, context) else paddingBottom
        )
    }

    /**
     * Static forwarders that take the button as their first argument and call the matching
     * instance method.
     */
    companion object {
        @JvmStatic
        fun setStyleDefault(view: SddsSmallBtnLabel, key: Int) {
            view.setTextStyleDefault(key)
        }

        @JvmStatic
        fun setStyleDisable(view: SddsSmallBtnLabel, key: Int) {
            view.setTextStyleDisable(key)
        }
    }
}
