/*
 * Turns scroll events into page requests. After each scroll it reads the visible range from the
 * RecyclerView's layout manager. Once the previous page has arrived, it calls loadMore with the
 * next page number. A loading flag blocks further requests until the item count grows past the
 * count last seen, or until setLoading clears it. Subclasses supply loadMore, and reset rewinds to
 * the configured start page.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener2(private var layoutManager: RecyclerView.LayoutManager?) : RecyclerView.OnScrollListener() {
    var previousTotal = 0
    var firstVisibleItem = 0
    var lastVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var currentPage: Int = AppConfig2.instance.pageStart
    private var reverse: Boolean? = false
    /**
     * Starts true, so no request fires until the first batch of items appears.
     */
    private var loading = true
    private var suppressed = false
    private var enabled = true
    /**
     * A null threshold falls back to 5 in the forward check.
     */
    private var visibleThreshold: Int? = 5

    constructor(linearLayoutManager: RecyclerView.LayoutManager?, reverse: Boolean) : this(linearLayoutManager) {
        this.reverse = reverse
    }

    constructor(linearLayoutManager: RecyclerView.LayoutManager?, visibleThreshold: Int?) : this(linearLayoutManager) {
        this.visibleThreshold = visibleThreshold
    }

    fun reset() {
        currentPage = AppConfig2.instance.pageStart
        previousTotal = 0
        loading = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // While disabled, the tracked fields keep their last values.
        if (!enabled) {
            return
        }
        visibleItemCount = recyclerView.childCount
        totalItemCount = recyclerView.layoutManager?.itemCount ?: 0

        // Types and positions come from the RecyclerView's own manager (the shop page builds this
        // listener before its manager exists).
        if (recyclerView.layoutManager is LinearLayoutManager) {
            firstVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            lastVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        } else if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
            // For staggered grids, only the first span's position is used.
            firstVisibleItem = (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(null)?.get(0) ?: 0
            lastVisibleItem = (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.findLastVisibleItemPositions(null)?.get(0) ?: 0
        }
        // While suppressed, growth in item count neither clears loading nor updates previousTotal.
        // If a load adds no items, loading stays true until setLoading(false) or reset.
        if (loading && !suppressed) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }
        if (reverse == false) {
            // Fires when the remaining items fall within the threshold. With 50 items, 10 visible,
            // the first visible at 36 and a threshold of 5: 50-10=40 <= 41, so the page increments
            // and loadMore runs.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + (visibleThreshold ?: 5)) {
                currentPage++
                loadMore(currentPage)
                loading = true
            }
        } else {
            // In reverse mode the next page loads when scrolling up near the top
            if (!loading && firstVisibleItem <= visibleItemCount / 2 && dy < 0) {
                currentPage++
                loadMore(currentPage)
                loading = true
            }
        }
    }

    abstract fun loadMore(page: Int)

    fun setLoading(loading: Boolean?) {
        // A null argument counts as false, which allows the next request.
        this.loading = loading ?: false
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setSuppressed(suppressed: Boolean) {
        this.suppressed = suppressed
    }

    companion object {
        var TAG: String = EndlessScrollListener2::class.java.simpleName
    }
}
