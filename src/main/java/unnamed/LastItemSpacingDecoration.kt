package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// add right margin
class LastItemSpacingDecoration(private val decorationMargin: Int?): RecyclerView.ItemDecoration() {
    /**
     * The first item gets no offset. The last gets the full right margin plus half on the left,
     * and the rest get half on the left. For example, margin 16 gives the last item left 8 and
     * right 16. With a single item, index 0 matches first, so it gets nothing.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state:RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // this apply for the parent adapter, not the child adapter of a given view holder
        val index = parent.getChildAdapterPosition(view)
        when (index) {
            0 -> Unit
            (parent.adapter?.itemCount ?: 0) - 1 -> {
                outRect.right = decorationMargin ?: 0
                outRect.left = decorationMargin?.div(2) ?: 0
            }

            else -> {
                outRect.left = decorationMargin?.div(2) ?: 0
            }
        }
    }
}
