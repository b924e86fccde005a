/*
 * A LinearLayoutManager whose layout pass catches any exception thrown by the standard layout and
 * ends that pass without rethrowing it.
 */
package com.garlano.module.product2.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VoucherLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Layout failures are ignored
        }
    }
}
