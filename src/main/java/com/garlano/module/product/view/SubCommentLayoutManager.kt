/*
 * Linear layout manager for the sub-comment list that catches and discards any exception thrown
 * while laying out children, so it never propagates.
 */
package com.garlano.module.product.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SubCommentLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Layout failures are ignored
        }
    }
}
