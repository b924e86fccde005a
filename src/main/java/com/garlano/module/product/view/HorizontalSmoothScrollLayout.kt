/*
 * Builds the SmoothScrollLayout base with horizontal orientation and no reversal, tied to the
 * given activity.
 */
package com.garlano.module.product.view

import androidx.recyclerview.widget.RecyclerView
import com.garlano.module.home.view.SmoothScrollLayout
import com.garlano.ui.base.BaseUIActivity

class HorizontalSmoothScrollLayout(activity: BaseUIActivity) :
    SmoothScrollLayout(activity, RecyclerView.HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            // Exceptions thrown by the inherited layout pass are caught and discarded instead of
            // reaching the caller.
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // layout failures are ignored
        }
    }
}
