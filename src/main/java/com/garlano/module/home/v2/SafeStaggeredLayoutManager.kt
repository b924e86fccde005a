/*
 * Two-column vertical staggered grid whose layout pass catches IndexOutOfBoundsException and
 * prints its stack trace, leaving that pass unfinished instead of crashing.
 */
package com.garlano.module.home.v2

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SafeStaggeredLayoutManager : StaggeredGridLayoutManager(2, VERTICAL) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
