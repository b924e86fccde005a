/*
 * Edit text whose font is picked by the fontText attribute of the SendoTextView styleable. Every
 * constructor calls loadAttributes, which reads that attribute into fontFamily and then passes it
 * to setFontType, which loads the matching asset font through TypefaceCache.loadTypeface.
 */
package com.garlano.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import unnamed.Logger4
import com.garlano.R.styleable as StyleableAttrs
import unnamed.TypefaceCache

open class SendoEditText : AppCompatEditText {

    var viewCache = mutableMapOf<Int, View>()

    /**
     * Index into setFontType's table. Assigning it alone does not change the typeface; only
     * loadAttributes applies it.
     */
    var fontFamily = 0

    constructor(context: Context) : super(context) {
        loadAttributes(context, null)
    }

    /**
     * Maps 0 to bold, 1 to medium, 2 to regular and 3 to italic. Any other value leaves the
     * current typeface in place.
     */
    private fun setFontType(type: Int) {
        when (type) {
            0 -> typeface = TypefaceCache.loadTypeface("fonts/Roboto-Bold.ttf", context)
            1 -> typeface = TypefaceCache.loadTypeface("fonts/Roboto-Medium.ttf", context)
            2 -> typeface = TypefaceCache.loadTypeface("fonts/Roboto-Regular.ttf", context)
            3 -> typeface = TypefaceCache.loadTypeface("fonts/Roboto-Italic.ttf", context)
        }
    }

    fun loadAttributes(context: Context, attrs: AttributeSet?) {

        val styledAttrs =
            context.obtainStyledAttributes(attrs, StyleableAttrs.SendoTextView, 0, 0)
        try {
            // The default of 2 picks regular when the attribute is absent, including for the
            // one-argument constructor, which passes null attrs.
            fontFamily = styledAttrs?.getInt(StyleableAttrs.SendoTextView_fontText, 2) ?: 2;
        } catch (e: Exception) {
            Logger4.logError(javaClass.simpleName, e.message)
        } finally {
            styledAttrs?.recycle()
        }

        // Runs after recycle. If the read threw, the earlier fontFamily value is used instead,
        // which is 0 (bold) on first construction.
        setFontType(fontFamily)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(context, attrs)
    }
}
