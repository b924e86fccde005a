/*
 * Spaces flash-sale items by widget type: types 2 and 4 get 16 dp at the outer edges and 8 dp
 * elsewhere, and other types get 8 dp everywhere.
 */
package com.garlano.dc2widgetsdk.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DimensionUtils

class FlashSaleWidgetSpacing(private val recyclerView: RecyclerView,
                             private val widget: FlashSaleWidget) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        val p8 = DimensionUtils.dpToPx(8f, recyclerView.context)
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == 0 && (widget.type == 2 || widget.type == 4)) {
            outRect.left = p8 * 2
        } else {
            outRect.left = p8
        }
        // The last item also gets a right inset. itemCount comes from the widget's product
        // adapter, so nothing is added before that adapter exists.
        widget.productAdapter?.run {
            if (parent.getChildAdapterPosition(view) + 1 == itemCount) {
                outRect.right = if ((widget.type == 2 || widget.type == 4)) p8 * 2 else p8
            }
        }
    }
}
