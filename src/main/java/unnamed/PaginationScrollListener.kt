/*
 * Scroll listener that reads the visible item range from a LinearLayoutManager or a
 * StaggeredGridLayoutManager on each scroll-state change and records positions in the shared
 * ScrollPositionTracker singleton. When dragging starts and the tracker is not already marked as
 * scrolling, the start positions are stored and the scrolling flag is set. On idle, the end
 * positions are stored and setLoadingState(true) is called. For staggered grids the range is first
 * shifted by visibleOffset, and subclasses also receive onVisibleRangeChanged at the start of a
 * drag and onScrolledRange at idle, each with a millisecond timestamp. Any other layout manager
 * only updates the two counts.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class PaginationScrollListener(linearLayoutManager: RecyclerView.LayoutManager?) : RecyclerView.OnScrollListener() {

    var firstVisibleItem = 0
    var lastVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var startPage: Int? = 5
    var layoutManager: RecyclerView.LayoutManager? = linearLayoutManager
    var loadThreshold = AppConfig2.instance.pageStart
    val visibleOffset = 4

    abstract fun setLoadingState(state: Boolean)

    abstract fun onVisibleRangeChanged(firstVisibleItem: Int, lastVisibleItem: Int, timestamp: Long)

    abstract fun onScrolledRange(firstVisibleItem: Int, lastVisibleItem: Int, timestamp: Long)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        Logger.logVerbose(TAG, "onScrollStateChanged newState -> $newState")

        // childCount counts the child views currently attached, which can include items that are
        // only partly on screen.
        visibleItemCount = recyclerView.childCount
        Logger.logVerbose(TAG, "mVisibleItemCount -> $visibleItemCount")

        // With a null layoutManager the total is 0, and neither branch below runs.
        totalItemCount = layoutManager?.itemCount ?: 0

        if (layoutManager is LinearLayoutManager) {
            firstVisibleItem = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            Logger.logVerbose(TAG, "mFirstVisibleItem -> $firstVisibleItem")
            Logger.logVerbose(TAG, "mLastVisibleItem -> $lastVisibleItem")

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Because of this guard, start positions are taken only on a drag that begins
                // while the tracker's scrolling flag is false. Later drags leave them unchanged.
                if (!ScrollPositionTracker.holder.getInstance(null).isScrolling()) {
                    ScrollPositionTracker.holder.getInstance(null).setStartFirstPosition((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                    ScrollPositionTracker.holder.getInstance(null).setStartLastPosition((layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
                    ScrollPositionTracker.holder.getInstance(null).setScrolling(true)
                }
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                ScrollPositionTracker.holder.getInstance(null).setEndFirstPosition((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                ScrollPositionTracker.holder.getInstance(null).setEndLastPosition((layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
                // This branch does not call onVisibleRangeChanged or onScrolledRange, so linear
                // lists only record positions and the loading state.
                setLoadingState(true)
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Only the first span's position (index 0) is used, and a null array gives 0.
            firstVisibleItem = (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)?.get(0) ?: 0
            lastVisibleItem = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)?.get(0) ?: 0

            Logger.logVerbose(TAG, "mFirstVisibleItem -> $firstVisibleItem")
            Logger.logVerbose(TAG, "mLastVisibleItem -> $lastVisibleItem")

            // Leave the first visibleOffset items out of the reported range
            if (firstVisibleItem >= visibleOffset) {
                // For example, first 6 and last 10 become 2 and 6, and first 2 and last 7 become 0
                // and 3. First 1 and last 3 become −1 and −1, meaning no item past the offset is
                // visible.
                firstVisibleItem -= visibleOffset
                lastVisibleItem -= visibleOffset
            } else if (lastVisibleItem >= visibleOffset) {
                firstVisibleItem = 0
                lastVisibleItem -= visibleOffset
            } else {
                firstVisibleItem = -1
                lastVisibleItem = -1
            }

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (!ScrollPositionTracker.holder.getInstance(null).isScrolling()) {
                    ScrollPositionTracker.holder.getInstance(null).setStartFirstPosition(firstVisibleItem)
                    ScrollPositionTracker.holder.getInstance(null).setStartLastPosition(lastVisibleItem)
                    ScrollPositionTracker.holder.getInstance(null).setScrolling(true)
                    onVisibleRangeChanged(firstVisibleItem, lastVisibleItem, System.currentTimeMillis())
                }
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                ScrollPositionTracker.holder.getInstance(null).setEndFirstPosition(firstVisibleItem)
                ScrollPositionTracker.holder.getInstance(null).setEndLastPosition(lastVisibleItem)
                onScrolledRange(firstVisibleItem, lastVisibleItem, System.currentTimeMillis())
                setLoadingState(true)
            }
        }

    }

    companion object {
        var TAG = PaginationScrollListener::class.java.simpleName
    }

}
