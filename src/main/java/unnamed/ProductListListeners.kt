package unnamed

/**
 * Receives the product list's RAD tracking: the range of items seen while scrolling, the range
 * left on screen when scrolling stops, and whether a page is loading (RadTrackingScrollListener).
 */
interface ProductEventListener {
    fun onViewEvent(firstVisibleItem: Int, lastVisibleItem: Int, timestamp: Long)

    fun onClickEvent(firstVisibleItem: Int, lastVisibleItem: Int, timestamp: Long)

    fun onVisibilityChanged(isLoading: Boolean)
}

/** Listener a screen hands ProductListView for its scroll state. */
interface LoadListener
