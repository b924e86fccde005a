/*
 * Lays out the widget menu as a horizontal grid in which numberColumn sets the number of rows.
 * Exceptions thrown while laying out children are caught here and not propagated.
 */
package com.garlano.module.home.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WidgetMenuLayoutManager (context: Context, numberColumn: Int): GridLayoutManager(context, numberColumn, RecyclerView.HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        }
        catch (e: Exception) {
            // layout failures are deliberately ignored
        }


    }
}
