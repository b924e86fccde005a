/*
 * A LinearLayoutManager that never scrolls vertically and swallows any exception thrown while
 * laying out children.
 */
package com.garlano.module.product2.view.productitem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductDetailRatingFeedBackLayoutManager protected constructor() : LinearLayoutManager(null) {

    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * The catch covers every Exception, so a failed layout pass leaves children unlaid without any
     * log.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Layout errors are ignored
        }
    }
}
