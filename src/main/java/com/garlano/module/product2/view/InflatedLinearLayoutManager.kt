/*
 * Lays out a vertical list like LinearLayoutManager but swallows any exception thrown while laying
 * out children, so that pass ends incomplete instead of crashing.
 */
package com.garlano.module.product2.view

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InflatedLinearLayoutManager(activity: FragmentActivity) :
    LinearLayoutManager(activity) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (ignored: Exception) {
        }

    }

}
