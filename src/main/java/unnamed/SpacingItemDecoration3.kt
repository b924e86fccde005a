/*
 * Sets only the left offset of each item in a RecyclerView, worked out from margin and bias.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration3(
    var margin: Int,
    val bias: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // The first item gets margin minus bias, and the others get a quarter margin minus bias
        // with integer division: margin 16 and bias 2 give 14, then 2.
        when (position) {
            0 -> { //first
                outRect.left = margin - bias
            }
            count - 1 -> { //last
                outRect.left = (margin / 4) - bias

            }
            else -> {
                outRect.left = (margin / 4) - bias
            }
        }
    }
}
