/*
 * Reports the first and last visible item positions to ProductListAdapter only when scrolling
 * settles to idle, not on every frame; ProductListView attaches it only for filters with inputType
 * 3, and it expects a LinearLayoutManager.
 */
package com.garlano.common.customview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.common.mix.ProductListAdapter

class VisibleItemsScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE)
            (recyclerView.adapter as? ProductListAdapter)?.updateVisibleRange(
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(), (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            )
    }
}
