/*
 * Vertical staggered grid used by ProductListView for styles 1 and 2 with one or two spans; only
 * IndexOutOfBoundsException is caught and printed, so other layout exceptions still propagate.
 */
package com.garlano.common.customview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ProductListStaggeredLayoutManager(spanCount: Int) : StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // wrap onLayoutChildren() with try/catch
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: java.lang.IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
