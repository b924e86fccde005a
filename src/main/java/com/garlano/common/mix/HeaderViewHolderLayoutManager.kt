/*
 * Lays items out in a horizontal, non-reversed row and swallows any exception thrown during a
 * layout pass, so a failing pass does not crash the list.
 */
package com.garlano.common.mix

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolderLayoutManager(
    context: Context?
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: java.lang.Exception) {
            // layout failures are ignored
        }
    }
}
