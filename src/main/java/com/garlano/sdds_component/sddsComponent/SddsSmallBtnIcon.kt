/*
 * Shows an icon as a small button whose background is picked by numeric keys. The default style is
 * a pressed/focused/default StateListDrawable, and the disabled style is a single drawable. Every
 * constructor sets the padding_8 dimension on all four sides. This replaces any padding given in
 * XML. styleBg and stylePress keep the last resources chosen, so a call with an unknown key
 * rebuilds the background from the previous picks. It returns early only while a needed id is
 * still 0.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import unnamed.DimenResources
import unnamed.DrawableResources

class SddsSmallBtnIcon : ImageView {
    /**
     * Written only by the companion's setStyleDefault, which stores the key after applying it,
     * even when the key is unknown.
     */
    var style: Int = 0

    /**
     * Drawable resource ids, where 0 means none has been chosen yet.
     */
    var stylePress = 0
    var styleBg = 0
    private var stateDrawable: StateListDrawable = StateListDrawable()

    constructor(context: Context) : super(context) {
        initPadding(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPadding(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initPadding(context, attrs)
    }

    /**
     * Key 6 picks the ghost disabled background and key 8 the secondary one. Any other key leaves
     * styleBg unchanged, and the method returns only while styleBg is still 0. Each call starts a
     * new StateListDrawable, so states from earlier calls do not match first.
     */
    fun setStyleDisable(key: Int) {
        when (key) {
            6 -> styleBg = DrawableResources.sdds_ghost_disable
            8 -> styleBg = DrawableResources.sdds_secondary_disable
        }
        if (styleBg == 0) return
        stateDrawable = StateListDrawable()
        stateDrawable.addState(intArrayOf(), ContextCompat.getDrawable(context, styleBg))
        this.background = stateDrawable
    }

    /**
     * Key 4 picks the ghost pair and key 7 the secondary pair. On a new view, any other key leaves
     * both ids at 0, so the method returns and the background is not touched.
     */
    fun setTextStyleDefault(key: Int) {
        when (key) {
            4 -> {
                styleBg = DrawableResources.sdds_ghost_default
                stylePress = DrawableResources.sdds_ghost_pressed
            }
            7 -> {
                styleBg = DrawableResources.sdds_secondary_default
                stylePress = DrawableResources.sdds_secondary_pressed
            }
        }
        if (styleBg == 0 || stylePress == 0) return

        // A StateListDrawable uses the first state set that matches. The empty set matches every
        // state, so it has to come last, after pressed and focused.
        stateDrawable = StateListDrawable()
        stateDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            ContextCompat.getDrawable(context, stylePress)
        )
        stateDrawable.addState(
            intArrayOf(android.R.attr.state_focused),
            ContextCompat.getDrawable(context, stylePress)
        )
        stateDrawable.addState(intArrayOf(), ContextCompat.getDrawable(context, styleBg))

        this.background = stateDrawable
    }

    fun initPadding(context: Context, attrs: AttributeSet?) {
        // getDimension returns pixels as a float, and toInt drops the fraction.
        val dimen = context.resources.getDimension(DimenResources.padding_8).toInt()
        setPadding(dimen, dimen, dimen, dimen)
    }

    fun setSource(drawable: Drawable?) {
        setImageDrawable(drawable)
    }

    companion object {
        @JvmStatic
        fun setSource(imageView: SddsSmallBtnIcon, source: Drawable?) {
            imageView.setImageDrawable(source)
        }

        @JvmStatic
        fun setStyleDefault(view: SddsSmallBtnIcon, key: Int) {
            view.setTextStyleDefault(key)
            view.style = key
        }

        @JvmStatic
        fun setStyleDisable(view: SddsSmallBtnIcon, key: Int) {
            view.setStyleDisable(key)
        }
    }
}
