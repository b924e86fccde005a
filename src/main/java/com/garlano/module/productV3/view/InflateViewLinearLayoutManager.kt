/*
 * LinearLayoutManager that catches any Exception thrown while laying out children, so a failing
 * layout pass does not propagate out of onLayoutChildren.
 */
package com.garlano.module.productV3.view

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InflateViewLinearLayoutManager(
    activity: FragmentActivity): LinearLayoutManager(activity) {
  override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
    try {
      super.onLayoutChildren(recycler, state)
    } catch (e: Exception) { }
  }
}
