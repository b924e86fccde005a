/*
 * An AppCompat auto-complete field that, in every constructor, swaps its typeface for a bundled
 * Roboto asset chosen by the current style: normal becomes Light, bold becomes Regular and italic
 * becomes LightItalic. A null typeface counts as normal. Bold-italic matches no branch and keeps
 * the inherited face.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class SddsAutoCompleteTextView : androidx.appcompat.widget.AppCompatAutoCompleteTextView {
    constructor(context: Context) : super(context) {
        applyTypeface(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyTypeface(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyTypeface(context)
    }

    /**
     * Runs after super, so the style it reads is the one already resolved from XML; each call
     * loads a fresh typeface from assets.
     */
    fun applyTypeface(context: Context) {
        when (typeface?.style ?: 0) {
            Typeface.NORMAL -> {
                typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Light.ttf")
            }
            Typeface.BOLD -> {
                typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")
            }
            Typeface.ITALIC -> {
                typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-LightItalic.ttf")
            }
        }
    }
}
