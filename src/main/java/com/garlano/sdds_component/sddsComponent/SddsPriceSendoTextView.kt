/*
 * A text view that measures its text with its own paint and can pick between two price strings by
 * width. setText and onSizeChanged keep the companion's viewWidth and priceTextWidth up to date.
 * setTextMinPrice measures the max price now and adds a one-shot pre-draw listener. At the next
 * pre-draw, once layout has given the view a width, that listener shows minPrice when the max
 * price would not fit and maxPrice otherwise.
 */
package com.garlano.sdds_component.sddsComponent

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import unnamed.isActivityAlive
import unnamed.StringUtils

open class SddsPriceSendoTextView : SddsSendoTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns the width and height of the text's tight pixel bounds from paint.getTextBounds, as a
     * two-element array; null or empty text gives [0, 0].
     */
    fun measureText(text: CharSequence?): IntArray {
        val bounds = IntArray(2)
        if (text != null && text.isNotEmpty()) {
            val rect = Rect()
            paint.getTextBounds(text.toString(), 0, text.length, rect)
            bounds[0] = rect.width()
            bounds[1] = rect.height()
        }
        return bounds
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every instance writes this one shared companion field, so it holds the size of whichever
        // view changed size last.
        viewWidth = w
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        val bounds = IntArray(2)
        // Records the measured width of the new text, so when PreDrawListener sets the text,
        // priceTextWidth ends up holding the width of the chosen price.
        measureText(text).copyInto(bounds)
        priceTextWidth = bounds[0]
    }

    companion object {

        /**
         * Companion fields are static: all instances read and write the same two values, and the
         * last write wins.
         */
        var viewWidth = 0
        var priceTextWidth = 0

        // Shows minPrice instead of maxPrice when maxPrice is wider than the view.
        @JvmStatic
        fun setTextMinPrice(priceSendoTextView: SddsPriceSendoTextView, minPrice: CharSequence?, maxPrice: CharSequence?) {
            // toString() on a null CharSequence yields the text "null", so null prices are
            // rejected before these checks.
            if (minPrice == null || StringUtils.isEmpty(minPrice.toString())) return
            if (maxPrice == null || StringUtils.isEmpty(maxPrice.toString())) return
            if (priceSendoTextView.visibility != View.VISIBLE) return
            // Does nothing when the view's context is an Activity that isActivityAlive reports as
            // not alive.
            if (priceSendoTextView.context is Activity && !(priceSendoTextView.context as Activity).isActivityAlive()) return

            // The text is measured here, but it is compared with the view's width only at
            // pre-draw, after layout.
            val bounds = priceSendoTextView.measureText(maxPrice)
            priceSendoTextView.viewTreeObserver.addOnPreDrawListener(
                PreDrawListener(
                    priceSendoTextView,
                    bounds,
                    minPrice,
                    maxPrice
                )
            )
        }

        class PreDrawListener(private val textView: SddsPriceSendoTextView, private val bounds: IntArray, private val minPrice: CharSequence?, private val maxPrice: CharSequence?) : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first so the choice runs once per setTextMinPrice
                // call; the isAlive check is needed because ViewTreeObserver throws if it is used
                // after it is no longer alive.
                if (textView.viewTreeObserver.isAlive) {
                    textView.viewTreeObserver.removeOnPreDrawListener(this)
                }
                try {
                    viewWidth = textView.width
                    priceTextWidth = bounds[0]
                    // For example, a 120 px wide view and a max price measuring 150 px shows
                    // minPrice; with a 150 px view, maxPrice is shown.
                    if (viewWidth < priceTextWidth) {
                        textView.text = minPrice
                    } else {
                        textView.text = maxPrice
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                // Returning true lets the current frame go on drawing.
                return true
            }
        }
    }
}
