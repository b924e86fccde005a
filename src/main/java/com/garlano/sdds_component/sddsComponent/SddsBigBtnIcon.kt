/*
 * Displays an image over a button background that reacts to press and focus. Every constructor
 * pads all four sides by the same dimension resource. A style code then picks either a default and
 * pressed drawable pair or a single disabled drawable, which is wrapped in a StateListDrawable and
 * set as the background. styleBg and stylePress keep their values between calls, so a code that
 * matches no branch reuses what the previous call chose. The companion offers static forms of the
 * setters that take the view as an argument.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import unnamed.DimensionIds
import unnamed.DrawableIds2

class SddsBigBtnIcon : ImageView {
    /**
     * Drawable rebuilt on each style call, so entries from earlier style calls do not remain in it.
     */
    private var stateDrawable = android.graphics.drawable.StateListDrawable()

    /**
     * Drawable resource for the resting state. While it is still 0, both style setters return
     * early and leave the background untouched.
     */
    var styleBg = 0

    var stylePress = 0

    /**
     * Holds the last code passed through the companion's setStyleDefault, recorded after the
     * background is applied. Calling setTextStyleDefault directly does not update it.
     */
    var style: Int = 0

    constructor(context: Context) : super(context) {
        applyPadding(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyPadding(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyPadding(context, attrs)
    }

    fun applyPadding(context: Context, attrs: AttributeSet?) {
        val padding:Int = context.resources.getDimension(DimensionIds.padding_12).toInt()
        setPadding(padding, padding, padding, padding)
    }

    fun setTextStyleDefault(styleDefault: Int) {
        when (styleDefault) {
            // Code 4 selects the ghost pair and 7 the secondary pair. Any other code leaves both
            // fields as they were, so calling 7 and then 5 rebuilds the secondary background
            // again.
            4 -> {
                styleBg = DrawableIds2.sdds_ghost_default
                stylePress = DrawableIds2.sdds_ghost_pressed
            }
            7 -> {
                styleBg = DrawableIds2.sdds_secondary_default
                stylePress = DrawableIds2.sdds_secondary_pressed
            }
        }
        if (styleBg == 0 || stylePress == 0) {
            return
        }
        stateDrawable = StateListDrawable()
        // StateListDrawable uses the first entry whose states match, and the empty array matches
        // every state. The catch-all entry must therefore come last, or the pressed and focused
        // drawables would never show.
        stateDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            ContextCompat.getDrawable(context, stylePress)
        )
        stateDrawable.addState(
            intArrayOf(android.R.attr.state_focused),
            ContextCompat.getDrawable(context, stylePress)
        )
        stateDrawable.addState(
            intArrayOf(),
            ContextCompat.getDrawable(context, styleBg)
        )

        background = stateDrawable
    }

    fun setStyleDisable(styleDefault: Int) {
        // Codes 6 and 8 map to the ghost and secondary disabled drawables, and other codes reuse
        // the previous styleBg. For example, setTextStyleDefault(4) followed by setStyleDisable(5)
        // installs the ghost default drawable with no pressed entry.
        when (styleDefault) {
            6 -> {
                styleBg = DrawableIds2.sdds_ghost_disable
            }
            8 -> {
                styleBg = DrawableIds2.sdds_secondary_disable
            }
        }
        if (styleBg == 0) {
            return
        }
        // Placed in a fresh list, so no default-state entries added before it can match first.
        stateDrawable = StateListDrawable()
        stateDrawable.addState(
            intArrayOf(),
            ContextCompat.getDrawable(context, styleBg)
        )
        background = stateDrawable
    }

    fun setSource(source: Drawable?) {
        setImageDrawable(source)
    }


    companion object Updater {
        @JvmStatic
        fun setSource(view: SddsBigBtnIcon, source: Drawable?) {
            view.setImageDrawable(source)
        }

        @JvmStatic
        fun setStyleDefault(view: SddsBigBtnIcon, styleDefault: Int) {
            // Applies the background before recording the code in style.
            view.setTextStyleDefault(styleDefault)
            view.style = styleDefault
        }

        @JvmStatic
        fun setStyleDisable(view: SddsBigBtnIcon, styleDisable: Int) {
            view.setStyleDisable(styleDisable)
        }
    }
}
