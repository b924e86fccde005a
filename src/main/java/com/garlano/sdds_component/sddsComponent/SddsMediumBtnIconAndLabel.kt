/*
 * Builds a medium button as a LinearLayout that inflates an icon and title into itself and
 * restyles them from numeric style codes. Each code picks background drawables and a text style.
 * The default path wraps them in a state-list background with pressed and focused variants, while
 * the disabled path sets a single drawable. All setters reach their child views through mView, so
 * they do nothing until inflateView has run in a constructor. Companion functions forward
 * view-plus-value calls to the instance methods.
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
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import unnamed.DrawableResources2
import com.garlano.sdds_component.R.layout as Layout
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds6

open class SddsMediumBtnIconAndLabel : LinearLayout {
    /**
     * A value of 0 means no style has been chosen; both style setters skip applying anything while
     * it is still 0.
     */
    @DrawableRes
    var styleBg: Int = 0

    @DrawableRes
    var styleBgPress: Int = 0

    @StyleRes
    var styleText: Int = 0
    /**
     * Replaced, not modified, on every successful setTextStyleDefault call.
     */
    var stateBackground: StateListDrawable = StateListDrawable()
    /**
     * inflate is called with attachToRoot true, so this holds the root passed in (this view), and
     * lookups search the inflated children.
     */
    var mView: View? = null

    constructor(context: Context) : super(context) {
        inflateView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateView(context, attrs)
    }

    /**
     * Codes other than 4 and 7 leave the fields as they are, so the last chosen style is applied
     * again. For example, 7 followed by 5 reapplies secondary, and 5 on a fresh view changes
     * nothing.
     */
    fun setTextStyleDefault(style: Int) {
        // 4: ghost, 7: secondary
        when (style) {
            4 -> {
                styleBg = DrawableResources2.sdds_ghost_default
                styleBgPress = DrawableResources2.sdds_ghost_pressed
                styleText = TextStyleRes.body_12_bold_sub
            }
            7 -> {
                styleBg = DrawableResources2.sdds_secondary_default
                styleBgPress = DrawableResources2.sdds_secondary_pressed
                styleText = TextStyleRes.body_14_bold_default
            }
        }
        if (styleBg != 0 && styleBgPress != 0) {
            // A fresh stateBackground is built on each call, so states from an earlier style
            // do not keep matching.
            this.stateBackground = StateListDrawable()
            // A StateListDrawable uses the first state set that matches. The pressed and focused
            // entries must therefore come before the empty set, which matches every state and
            // would hide them.
            this.stateBackground.addState(
                intArrayOf(android.R.attr.state_pressed),
                ContextCompat.getDrawable(context, styleBgPress)
            )
            this.stateBackground.addState(
                intArrayOf(android.R.attr.state_focused),
                ContextCompat.getDrawable(context, styleBgPress)
            )
            this.stateBackground.addState(
                intArrayOf(),
                ContextCompat.getDrawable(context, styleBg)
            )
            background = this.stateBackground
            mView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.setStyleTextView(styleText)
        }
    }

    /**
     * Only code 6 sets fields here, and styleBgPress is left as it was. Any other code reuses the
     * current styleBg, which may be a default-style background. The result is a plain drawable
     * with no pressed feedback.
     */
    fun setTextStyleDisable(style: Int) {
        // 6: ghost
        when (style) {
            6 -> {
                styleBg = DrawableResources2.sdds_ghost_disable
                styleText = TextStyleRes.body_12_bold_disable
            }
        }
        if (styleBg != 0) {
            background = ContextCompat.getDrawable(context, styleBg)
            mView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.setStyleTextView(styleText)
        }
    }

    /**
     * The safe cast gives null if the service is not a LayoutInflater; mView then stays null and
     * every setter becomes a no-op.
     */
    fun inflateView(context: Context, attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as? LayoutInflater
        mView = layoutInflater?.inflate(Layout.sdds_medium_btn_icon_and_label, this, true)
    }

    fun setIcon(drawable: Drawable?) {
        mView?.findViewById<ImageView>(ViewIds6.ivIcon)?.setImageDrawable(drawable)
    }

    fun setText(text: String?) {
        mView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text = text
    }

    fun setTextViewStyle(@StyleRes style: Int) {
        mView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.setStyleTextView(style)
    }


    companion object {
        @JvmStatic
        fun setIcon(view: SddsMediumBtnIconAndLabel, drawable: Drawable?) {
            view.setIcon(drawable)
        }

        @JvmStatic
        fun setText(view: SddsMediumBtnIconAndLabel, title: String?) {
            view.setText(title)
        }

        @JvmStatic
        fun setStyleDefault(view: SddsMediumBtnIconAndLabel, style: Int) {
            view.setTextStyleDefault(style)
        }

        @JvmStatic
        fun setStyleDisable(view: SddsMediumBtnIconAndLabel, style: Int) {
            view.setTextStyleDisable(style)
        }
    }
}
