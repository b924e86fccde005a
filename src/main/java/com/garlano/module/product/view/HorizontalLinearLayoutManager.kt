/*
 * Lays out RecyclerView items in a horizontal, non-reversed row for the given activity.
 */
package com.garlano.module.product.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseUIActivity

class HorizontalLinearLayoutManager(activity: BaseUIActivity) :
    LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            // Any exception from the standard layout pass is caught and dropped, so it never
            // reaches the RecyclerView that called it.
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // layout failures are ignored
        }
    }
}
