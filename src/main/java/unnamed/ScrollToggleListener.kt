/*
 * Hides and shows a view of known height as a RecyclerView scrolls. onScrolled adds vertical
 * scroll to an offset that is clamped to the range 0 to viewHeight and reports it. When scrolling
 * stops, the view snaps fully hidden or fully shown, depending on whether the offset passed a 30
 * px threshold. Subclasses supply onHide, onShow and onOffsetChanged.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class ScrollToggleListener(context: Context, mViewHeight: Int) : RecyclerView.OnScrollListener() {

    /**
     * Last snapped state; it picks which threshold test runs when scrolling stops.
     */
    private var isShown = true
    private var viewHeight: Int
    private var scrolledOffset = 0

    abstract fun onHide()
    abstract fun onShow()
    abstract fun onOffsetChanged(currentOffset: Int)

    init {
        this.viewHeight = mViewHeight
    }

    fun setViewHeight(viewHeight: Int) {
        this.viewHeight = viewHeight
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (recyclerView.layoutManager is LinearLayoutManager) {
                // No snap happens when item 1 is the first fully visible item.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager?.findFirstCompletelyVisibleItemPosition() == 1) return
            }
            if (isShown) {
                if (scrolledOffset > PIXELS_TO_CHANGE_VISIBILITY) {
                    hide()
                } else {
                    show()
                }
            } else {
                // When hidden, the view comes back only if the offset is more than 30 px short of
                // full height, e.g. height 100 and offset 60 gives 40, so it shows.
                if (viewHeight - scrolledOffset > PIXELS_TO_CHANGE_VISIBILITY) {
                    show()
                } else {
                    hide()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The offset is clamped before it is reported because the previous addition may overshoot,
        // e.g. offset 90, height 100 and dy 25 give 115, reported next time as 100.
        clampOffset()
        onOffsetChanged(scrolledOffset)

        if (scrolledOffset < viewHeight && dy > 0 || scrolledOffset > 0 && dy < 0) {
            // accumulate the scrolled distance while it stays within [0, viewHeight]
            scrolledOffset += dy
        }
    }

    fun hide() {
        // onHide fires only when the view is not already fully hidden, and the offset then jumps
        // to full height.
        if (scrolledOffset < viewHeight) {
            onHide()
            scrolledOffset = viewHeight
        }
        isShown = false
    }

    fun show() {
        // onShow fires only when some offset remains, and the offset then resets to 0.
        if (scrolledOffset > 0) {
            onShow()
            scrolledOffset = 0
        }
        isShown = true
    }

    private fun clampOffset() {
        if (scrolledOffset > viewHeight) {
            scrolledOffset = viewHeight
        } else if (scrolledOffset < 0) {
            scrolledOffset = 0
        }
    }

    companion object {
        private const val PIXELS_TO_CHANGE_VISIBILITY = 30f
    }
}
