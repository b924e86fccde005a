/*
 * Resizes a text view between two sp sizes each time its layout changes. It shrinks the text to
 * smallSize when it wraps to more than one line. It grows back to normalSize only when the text,
 * measured at normalSize, fits the width inside the padding. Every constructor registers the
 * layout listener, so each inflation path gets this behaviour.
 */
package com.garlano.dc2widgetsdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class AutoSizeTextView : AppCompatTextView {

    var normalSize = 14f
    var smallSize = 10f

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupLayoutListener()
    }

    constructor(context: Context) : super(context) {
        setupLayoutListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupLayoutListener()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun updateTextSize(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The cast holds because the listener is only added on this view. Calling setTextSize
        // triggers a new layout and another call here, and the fitsOnOneLine guard keeps a shrunk
        // single line from growing back when it would wrap again.
        if ((view as AppCompatTextView).lineCount > 1) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize)
        } else if (fitsOnOneLine(normalSize)) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize)
        }
    }

    private fun fitsOnOneLine(sizeSp: Float): Boolean {
        val measurePaint = TextPaint(paint)
        measurePaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, resources.displayMetrics)
        // Measures the whole text as one unbroken run against the content width, for example 300
        // px wide with 10 px padding each side leaves 280 px.
        return measurePaint.measureText(text.toString()) <= width - totalPaddingLeft - totalPaddingRight
    }

    fun setupLayoutListener() {
        // Clears any touch listener before the layout listener is attached.
        setOnTouchListener(null)
        addOnLayoutChangeListener(this::updateTextSize)
    }
}
