/*
 * A LinearLayoutManager that keeps default scrolling but catches and drops any exception from
 * child layout, leaving that pass unfinished without logging.
 */
package com.garlano.module.product2.view.productitem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductDetailRatingImageLayoutManager protected constructor() : LinearLayoutManager(null) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Layout errors are ignored
        }
    }
}
