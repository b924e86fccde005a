/*
 * RecyclerView decoration that adds a right margin only to the last adapter item and leaves other
 * items with the default offsets.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration constructor(private var decorationMargin: Int?) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // With 5 items only position 4 matches itemCount - 1; a null margin sets a right offset of
        // 0.
        if (position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = decorationMargin ?: 0
        }
    }
}
