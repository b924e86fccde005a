package unnamed

import android.content.Context

/**
 * Where a product list's scroll gesture started and where the list came to rest, shared by the
 * list's scroll listeners. Recording the end positions closes the gesture, and toggling the
 * list's layout drops the positions, which no longer match the new rows.
 */
class ScrollPositionTracker private constructor() {

    private var scrolling = false
    private var startFirstPosition = -1
    private var startLastPosition = -1
    private var endFirstPosition = -1
    private var endLastPosition = -1

    fun isScrolling(): Boolean = scrolling

    fun setScrolling(scrolling: Boolean) {
        this.scrolling = scrolling
    }

    fun setStartFirstPosition(position: Int) {
        startFirstPosition = position
    }

    fun setStartLastPosition(position: Int) {
        startLastPosition = position
    }

    fun setEndFirstPosition(position: Int) {
        endFirstPosition = position
    }

    fun setEndLastPosition(position: Int) {
        endLastPosition = position
        scrolling = false
    }

    fun onLayoutToggled() {
        scrolling = false
        startFirstPosition = -1
        startLastPosition = -1
        endFirstPosition = -1
        endLastPosition = -1
    }

    object holder {
        private val instance: ScrollPositionTracker by lazy { ScrollPositionTracker() }

        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context?): ScrollPositionTracker = instance
    }
}
