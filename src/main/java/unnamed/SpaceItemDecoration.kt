/*
 * Sets horizontal gaps between items. The first item gets symmetric on its left, the last gets
 * spacing on its left and symmetric on its right, and every other item gets spacing on its left.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val symmetric: Int = 0,
    private val spacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val currentItemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // With symmetric 16, spacing 8 and three items, the offsets are 16 left, then 8, then 8
        // left and 16 right. A lone item matches position 0 first, so it gets no right offset.
        when (currentItemPosition) {
            0 -> {
                outRect.left = symmetric
            }
            itemCount - 1 -> {
                outRect.left = spacing
                outRect.right = symmetric
            }
            else -> {
                outRect.left = spacing
            }
        }
    }

}
