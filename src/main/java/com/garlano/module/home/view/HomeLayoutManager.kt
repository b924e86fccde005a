/*
 * A two-span staggered grid manager for the home list that catches IndexOutOfBoundsException
 * during child layout, skipping that layout pass instead of propagating it.
 */
package com.garlano.module.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class HomeLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount,
        orientation) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {

        }
    }
}
