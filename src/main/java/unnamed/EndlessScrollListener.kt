package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener that asks for the next page through onLoadMore once the user nears the end of a
 * linear list, or the top when inverted is set.
 */
abstract class EndlessScrollListener(var layoutManager: LinearLayoutManager?) : RecyclerView.OnScrollListener() {
  private var previousTotal = 0 // the total number of items in the dataset after the last load
  private var firstVisibleItem = 0
  private var lastVisibleItem = 0
  private var visibleItemCount = 0
  var totalItemCount = 0
  private var currentPage = 1 // sets the current page number

  private var inverted: Boolean? = false
  /**
   * Starts true so the first scroll waits until the initial data has grown the item count past
   * previousTotal.
   */
  private var isLoading = true // True if we are still waiting for the last set of data to load.
  var isLoadingFrozen = false

  var isEnabled = true

  // Set once a page comes back empty: no further page is asked for until reset().
  private var lastPage = false

  fun setLastPage(lastPage: Boolean) {
    this.lastPage = lastPage
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    if (!isEnabled || lastPage) return

    visibleItemCount = recyclerView.childCount
    totalItemCount = layoutManager?.itemCount ?: 0
    firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
    lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: 0

    // A load counts as finished only when the item count has grown; a page that adds nothing keeps
    // isLoading true and stops further paging.
    if (isLoading && !isLoadingFrozen) {
      if (totalItemCount > previousTotal) {
        isLoading = false
        previousTotal = totalItemCount
      }
    }

    if (inverted == false) {
      if (!isLoading) {
        // Triggers within five items of the end, e.g. 100 items with 10 visible fires once the
        // first visible position reaches 85.
        if (totalItemCount - visibleItemCount <= firstVisibleItem + 5) {
          currentPage++
          onLoadMore(currentPage)
          // Set after the callback so this scroll event cannot request the same page twice.
          isLoading = true
        }
      }
    } else {
      // inverted list: load the next page when scrolling up near the top
      if (!isLoading && firstVisibleItem <= visibleItemCount / 2 && dy < 0) {
        currentPage++
        onLoadMore(currentPage)
        isLoading = true
      }
    }
  }

  /** Starts counting from startPage, so the next load asks for the page after it. */
  constructor(layoutManager: LinearLayoutManager?, startPage: Int) : this(layoutManager) {
    currentPage = startPage
  }

  abstract fun onLoadMore(page: Int)

  /** Starts paging over from the first page, as after a pull to refresh. */
  fun reset() {
    previousTotal = 0
    currentPage = 1
    lastPage = false
    isLoading = true
  }

  companion object {
    var TAG = EndlessScrollListener::class.java.getSimpleName()
  }
}
