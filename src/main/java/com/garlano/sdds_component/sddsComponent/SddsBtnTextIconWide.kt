/*
 * Wide button that inflates a layout with an icon and a title, and switches its background and
 * title text style among numbered presets. setTextStyleDefault and setTextStyleDisable write the
 * shared styleBg, styleBgPress and styleText fields, then apply them to this view's background
 * and, through setTextViewStyle, to the title. The companion functions only forward to the
 * instance methods. Because the fields persist between calls, a style code with no matching branch
 * reuses the values left by the previous call.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.DrawableResources2
import com.garlano.sdds_component.R.layout as Layout
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds6

/**
 * A generic, flexible button component.
 * Allows customization of background, icon, and text styles.
 */
class SddsBtnTextIconWide : LinearLayout {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }


    /**
     * Each call to setTextStyleDefault builds a new StateListDrawable holding only that style's
     * three states.
     */
    var background: StateListDrawable = StateListDrawable()
    /**
     * Drawable resource id for the resting background; 0 means no preset has been chosen yet, and
     * both style methods then return without changing anything.
     */
    var styleBg: Int = 0
    /**
     * Drawable resource id used for both the pressed and the focused state; only
     * setTextStyleDefault writes it, so a disable preset leaves the previous value here.
     */
    var styleBgPress: Int = 0
    var styleText: Int = 0
    /**
     * Root returned by inflate; with attachToRoot true this is the LinearLayout itself, so every
     * lookup below searches this view's own children.
     */
    var mView: View? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflate the layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        mView = inflater?.inflate(Layout.sdds_btn_text_icon_wide, this, true)
    }

    fun setIcon(drawable: Drawable?) {
        mView?.findViewById<ImageView>(ViewIds6.ivIcon)?.setImageDrawable(drawable)
    }

    fun setText(text: String?) {
        mView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text = text
    }

    fun setTextViewStyle(styleText: Int) {
        mView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.setStyleTextView(styleText)
    }

    fun setTextStyleDefault(style: Int) {
        // Codes 1, 4, 7 and 9 select the primary, ghost, secondary and purple secondary presets;
        // any other code leaves all three fields as they were, so calling 1 and then 2 rebuilds
        // the primary background again.
        when (style) {
            1 -> {
                styleBg = DrawableResources2.sdds_primary_default
                styleBgPress = DrawableResources2.sdds_primary_pressed
                styleText = TextStyleRes.body_14_bold_invert
            }

            4 -> {
                styleBg = DrawableResources2.sdds_ghost_default
                styleBgPress = DrawableResources2.sdds_ghost_pressed
                styleText = TextStyleRes.body_14_bold_sub
            }

            7 -> {
                styleBg = DrawableResources2.sdds_secondary_default
                styleBgPress = DrawableResources2.sdds_secondary_pressed
                styleText = TextStyleRes.body_14_bold_default
            }

            9 -> {
                styleBg = DrawableResources2.sdds_secondary_purple_default
                styleBgPress = DrawableResources2.sdds_secondary_purple_pressed
                styleText = TextStyleRes.body_14_bold_invert
            }
        }

        // Stops a first call with an unknown code, when the fields are still 0 and there is no
        // resource to load.
        if (styleBg == 0 || styleBgPress == 0) return

        // StateListDrawable matches states in insertion order, so the pressed and focused entries
        // must come before the empty state set, which matches every state and acts as the
        // fallback.
        background = StateListDrawable()
        background.addState(
            intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(context, styleBgPress)
        )
        background.addState(
            intArrayOf(android.R.attr.state_focused), ContextCompat.getDrawable(context, styleBgPress)
        )
        background.addState(
            IntArray(0), ContextCompat.getDrawable(
                context, styleBg
            )  // default
        )

        // Calls the View method, making the state list this layout's background, then applies the
        // matching title style.
        setBackground(background)
        setTextViewStyle(styleText)
    }

    /**
     * Codes 3, 6 and 8 each set one disabled drawable and the same disabled text style; the
     * background is set as a single drawable rather than a state list, and styleBgPress is left
     * untouched.
     */
    fun setTextStyleDisable(style: Int) {
        when (style) {
            3 -> {
                styleBg = DrawableResources2.sdds_primary_disable
                styleText = TextStyleRes.body_14_bold_disable
            }

            6 -> {
                styleBg = DrawableResources2.sdds_ghost_disable
                styleText = TextStyleRes.body_14_bold_disable
            }

            8 -> {
                styleBg = DrawableResources2.sdds_secondary_disable
                styleText = TextStyleRes.body_14_bold_disable
            }
        }

        if (styleBg == 0) return
        setBackground(ContextCompat.getDrawable(context, styleBg))
        setTextViewStyle(styleText)
    }


    companion object {
        @JvmStatic
        fun setIcon(view: SddsBtnTextIconWide, drawable: Drawable?) {
            view.setIcon(drawable)
        }

        @JvmStatic
        fun setText(view: SddsBtnTextIconWide, text: String?) {
            view.setText(text)
        }

        @JvmStatic
        fun setStyleDefault(view: SddsBtnTextIconWide, style: Int) {
            view.setTextStyleDefault(style)
        }

        @JvmStatic
        fun setStyleDisable(view: SddsBtnTextIconWide, style: Int) {
            view.setTextStyleDisable(style)
        }

    }
}
