package com.garlano.ui.customview

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.isActivityAlive

open class PriceSendoTextView : SddsSendoTextView {
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    public override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
    }

    override fun setText(
        text: CharSequence?,
        type: TextView.BufferType?
    ) {
        super.setText(text, type)
        val size: IntArray = IntArray(2)
        fillTextBounds(size)
        textWidth = size[0]
    }

    companion object {
        /**
         * Both widths live in the companion object, so every PriceSendoTextView instance writes
         * the same two fields, and onSizeChanged, setText and the pre-draw listener each overwrite
         * them.
         */
        private var textWidth: Int = 0
        private var viewWidth: Int = 0

        @JvmStatic
        fun setTextMinPrice(
            `view`: PriceSendoTextView,
            priceMin: CharSequence?,
            priceMax: CharSequence?
        ) {
            // A null or blank price leaves the text as it is.
            if (priceMin.isNullOrBlank()) {
                return
            }
            if (priceMax.isNullOrBlank()) {
                return
            }
            // The method stops here for a view that is not visible, or for a view whose Activity
            // context fails isActivityAlive; in those cases no listener is added.
            if (view.visibility != View.VISIBLE) {
                return
            }
            if (`view`.context is Activity) {
                if (!(`view`.context as Activity).isActivityAlive()) {
                    return
                }
            }
            // The max price width is measured now with the view's current paint, before the view
            // is drawn, and only sizes[0] is read later.
            val size: IntArray = `view`.measureText(priceMax)
            // Use an observer to wait for the TextView to be drawn so that widths can be measured.
            `view`.viewTreeObserver.addOnPreDrawListener(
                MinPricePreDrawListener(
                    view,
                    size,
                    priceMin,
                    priceMax
                )
            )
        }

        private class MinPricePreDrawListener(
            private var view: PriceSendoTextView,
            private var sizes: IntArray,
            private var priceMin: CharSequence?,
            private var priceMax: CharSequence?
        ) : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {

                // The listener removes itself on its first pre-draw, so each call decides only
                // once; isAlive is checked because removing a listener from a dead observer
                // throws.
                if (view.getViewTreeObserver()
                        .isAlive
                ) {
                    view.getViewTreeObserver()
                        .removeOnPreDrawListener(this)
                }

                try {
                    // Example: a view 200 px wide and a max price 240 px wide gives 200 < 240, so
                    // the min price is set; when the widths are equal, the max price is set.
                    viewWidth = view.width
                    textWidth = sizes[0]
                    // Show only the min price when the max price text does not fit.
                    if (viewWidth < textWidth) {
                        view.text = priceMin
                    } else {
                        view.text = priceMax
                    }

                } catch (throwable: Throwable) {
                    // Any error is only printed, and the text keeps whatever it held before.
                    throwable.printStackTrace()
                }
                // Returning true lets the current draw go ahead.
                return true
            }
        }
    }

    /**
     * Returns the width and height in pixels of the text's bounds under this view's paint, as
     * [width, height]; null or empty text gives [0, 0].
     */
    fun measureText(text: CharSequence?): IntArray {
        val sizes = IntArray(2)
        if (text != null && text.isNotEmpty()) {
            val bounds = Rect()
            paint.getTextBounds(text.toString(), 0, text.length, bounds)
            sizes[0] = bounds.width()
            sizes[1] = bounds.height()
        }
        return sizes
    }
}
