/*
 * Horizontal, non-reversed LinearLayoutManager used by ProductListView for style 0; its layout
 * pass catches every Exception from the base implementation, so that pass simply ends without
 * rethrowing.
 */
package com.garlano.common.customview

import android.content.Context

class ProductListLinearLayoutManager(context: Context?) : androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: androidx.recyclerview.widget.RecyclerView.Recycler?, state: androidx.recyclerview.widget.RecyclerView.State) {
        // wrap onLayoutChildren() with try/catch, layout exceptions are ignored
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
        }
    }
}
