/*
 * Adds item gaps for the new-buyer list: the first item gets a 16 dp leading inset and each later
 * item an 8 dp trailing gap.
 */
package com.garlano.dc2widgetsdk.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DimensionUtils

class FlashSaleWidgetEdgeSpacing(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val p8 = DimensionUtils.dpToPx(8f, recyclerView.context)
        // A view without an adapter position (-1) takes the later-item branch.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == 0) {
            outRect.left = p8 * 2
        } else {
            outRect.right = p8
        }
    }
}
