package com.garlano.module.product2.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal layout manager that ignores exceptions thrown while laying out children.
 */
class ProductSlideLayoutManager(activity: ProductSlideShowActivity) : LinearLayoutManager(activity, HORIZONTAL, false) {

    /**
     * Layout exceptions are swallowed, for example when data changes between the adapter and the
     * layout mid-pass. The list simply skips that layout pass instead of crashing.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
        }
    }
}
