/*
 * A LinearLayoutManager that runs the normal child layout but swallows any Exception it throws,
 * leaving that layout pass unfinished instead of crashing.
 */
package com.garlano.module.product2.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SafeLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            //Ignored
        }
    }
}
