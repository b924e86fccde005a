/*
 * Forwards pagination scroll callbacks to a ProductListView's RAD tracking listener: visible range
 * goes to onViewEvent, scrolled range to onClickEvent and loading state to onVisibilityChanged.
 * The listener is fetched on every call, so one set later is picked up and a null one drops the
 * event.
 */
package com.garlano.common.customview

import androidx.recyclerview.widget.RecyclerView
import unnamed.PaginationScrollListener

class RadTrackingScrollListener(lm: RecyclerView.LayoutManager?, private val view: ProductListView) : PaginationScrollListener(lm) {

    override fun onVisibleRangeChanged(min: Int, max: Int, timestamp: Long) {
        ProductListView.getRadTrackingListener(view)?.onViewEvent(min, max, timestamp)
    }

    override fun onScrolledRange(min: Int, max: Int, timestamp: Long) {
        ProductListView.getRadTrackingListener(view)?.onClickEvent(min, max, timestamp)
    }

    override fun setLoadingState(isLoading: Boolean) {
        ProductListView.getRadTrackingListener(view)?.onVisibilityChanged(isLoading)
    }
}
