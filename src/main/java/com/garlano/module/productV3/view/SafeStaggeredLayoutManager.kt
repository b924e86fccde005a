/*
 * Lays out items in two vertical staggered columns, the grid used by the feed bottom sheet.
 */
package com.garlano.module.productV3.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SafeStaggeredLayoutManager : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {

    /**
     * Swallows IndexOutOfBoundsException thrown while laying out the feed.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The exception is printed rather than rethrown, so onLayoutChildren returns normally.
            e.printStackTrace()
        }
    }
}
