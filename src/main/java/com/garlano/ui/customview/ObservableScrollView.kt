/*
 * Passes every scroll position change to scrollListener, with this view as the source; with no
 * listener set, nothing is reported.
 */
package com.garlano.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** Scroll view that reports each scroll change to a listener. */
class ObservableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    interface ScrollListener {
        fun onScrollChanged(scrollView: ObservableScrollView, x: Int, y: Int, oldX: Int, oldY: Int)
    }

    var scrollListener: ScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // super runs first, so the listener sees the change only after NestedScrollView has
        // handled it.
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
