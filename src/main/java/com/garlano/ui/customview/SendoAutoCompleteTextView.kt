/*
 * Autocomplete text field that replaces its typeface with a bundled asset font matching the
 * current style. Each of the three constructors calls applyTypeface after the superclass has
 * applied any XML attributes, so the style that comes from XML picks the font.
 */
package com.garlano.ui.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class SendoAutoCompleteTextView : AppCompatAutoCompleteTextView {

    var viewCache = mutableMapOf<Int, View>()

    fun applyTypeface(context: Context) {
        // A null typeface counts as NORMAL. Other styles, such as BOLD_ITALIC, keep the current
        // typeface. Each call builds a new Typeface from the asset.
        when (this.getTypeface()?.getStyle() ?: Typeface.NORMAL) {
            Typeface.NORMAL -> setTypeface(Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf"))
            Typeface.BOLD -> setTypeface(Typeface.createFromAsset(context.assets, "fonts/Roboto-Bold.ttf"))
            Typeface.ITALIC -> setTypeface(Typeface.createFromAsset(context.assets, "fonts/Roboto-Italic.ttf"))
        }
    }

    constructor(context: Context) : super(context) {
        applyTypeface(context)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyTypeface(context)

    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyTypeface(context)

    }
}
