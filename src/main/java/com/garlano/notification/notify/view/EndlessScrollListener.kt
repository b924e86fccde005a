/*
 * Passes each load-more request from the base scroll listener to NotifyListFragment as a page load
 * without the loading view, and skips it while the fragment is reloading.
 */
package com.garlano.notification.notify.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.EndlessRecyclerOnScrollListener

class EndlessScrollListener(private val fragment: NotifyListFragment, layoutManager: RecyclerView.LayoutManager?) : EndlessRecyclerOnScrollListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore(pageIndex: Int) {
        if (!fragment.reloading) {
            fragment.loadPage(pageIndex, false)
        }
    }
}
