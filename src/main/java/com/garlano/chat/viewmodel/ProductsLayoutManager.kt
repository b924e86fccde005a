/*
 * Lays out a chat product list like a plain LinearLayoutManager, but it stops an
 * IndexOutOfBoundsException thrown during a layout pass from propagating.
 */
package com.garlano.chat.viewmodel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductsLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    adapter: ChatDetailAdapter,
    index: Int,
    holder: ChatDetailAdapter.ProductsViewHolder
) : LinearLayoutManager(
    context, orientation, reverseLayout) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // A pass that throws is ended after the stack trace is printed, and nothing here retries
        // it.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
