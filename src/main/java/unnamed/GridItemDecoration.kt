/*
 * Sets item offsets for a RecyclerView grid by adapter position modulo 3: the first column gets
 * the full margin on the left, the third on the right, and the middle half on each side. Every
 * item gets the full margin below, and a null margin means 0.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Spacing for a three-column grid
class GridItemDecoration(private val decorationMargin: Int?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val viewPosition = parent.getChildAdapterPosition(view)

        if (viewPosition % 3 == 0) {
            outRect.left = decorationMargin ?: 0
        } else {
            if ((viewPosition + 1) % 3 == 0) {
                outRect.right = decorationMargin ?: 0
            } else {
                outRect.left = (decorationMargin ?: 0) / 2
                outRect.right = (decorationMargin ?: 0) / 2
            }
        }

        outRect.bottom = decorationMargin ?: 0
    }
}
