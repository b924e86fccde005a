/*
 * Lays out children in one horizontal, non-reversed row with LinearLayoutManager's standard logic;
 * the promotion fragment installs it for the promotion category strip.
 */
package com.garlano.module.product.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PromotionLayoutManager(context: Context?) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // An Exception thrown by the inherited layout pass ends here, and the call returns as if
        // layout had finished.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // layout errors are ignored
        }
    }
}
