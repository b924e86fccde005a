/*
 * Provides a linear layout manager for the suggestion list that catches and prints any exception
 * thrown while laying out children, instead of propagating it.
 */
package com.garlano.ui.customview.search

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SuggestionListLayoutManager : LinearLayoutManager {
    constructor(context: Context?) : super(context)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
