/*
 * Keeps a running vertical offset by adding up each scroll delta and passes it to the listener on
 * every onScrolled. It also reports whether this delta moved the offset away from 0 and whether
 * the user is dragging.
 */
package com.garlano.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView that reports its scroll position (total vertical offset) to a listener. */
open class ObservableRecyclerView : RecyclerView {

    interface ScrollCallbacks {
        fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean)
    }

    var scrollCallbacks: ScrollCallbacks? = null
    var currentScrollY = 0
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Example: at offset 0 a delta of 12 sends (12, true, …); a following delta of 5 sends
        // (17, false, …).
        val first = currentScrollY == 0 && dy != 0
        currentScrollY += dy
        scrollCallbacks?.onScrollChanged(currentScrollY, first, scrollState == SCROLL_STATE_DRAGGING)
    }
}
