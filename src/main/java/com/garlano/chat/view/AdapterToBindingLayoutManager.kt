/*
 * Wraps LinearLayoutManager so that any exception thrown while laying out children is caught and
 * its stack trace printed, instead of propagating out of the layout pass.
 */
package com.garlano.chat.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseUIActivity

class AdapterToBindingLayoutManager : LinearLayoutManager {

    constructor(activity: BaseUIActivity) : super(activity)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
