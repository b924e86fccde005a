/*
 * Sets item offsets only when the RecyclerView adapter is a SenMallHomeAdapter. View type 2 gets
 * two-column gaps, and types 1 and 4 get even side margins. Sizes come from dimension resources in
 * pixels, and a null context turns each of them into 0.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * @usage  Class dùng để tạo khoảng cách giữa các item trong list
 */

class SpacingItemDecoration2(var context: Context?, val useLinearLayout: Boolean) :
    RecyclerView.ItemDecoration() {

    /**
     * Read once at construction, so reassigning context later leaves this value unchanged.
     */
    private var spacing: Int? = context?.resources?.getDimension(R.dimen.margin_10)?.toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so views skipped below get no offset.
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // position > 0 leaves the first item and NO_POSITION (-1) without offsets.
        if (parent.adapter is SenMallHomeAdapter && position > 0) {
            try {
                val adapter =  parent.adapter as SenMallHomeAdapter?
                val margin2 = context?.resources?.getDimension(R.dimen.margin_6)?.toInt() ?: 0
                val margin5 = context?.resources?.getDimension(R.dimen.margin_3)?.toInt() ?: 0

                if (adapter != null && adapter.getItemViewType(position) == 2 && adapter.isLoaded()) {
                    when {
                        // When loaded, even positions take the wide spacing on the left. For
                        // example, position 4 gets left spacing, right margin_3 and bottom
                        // margin_6.
                        position % 2 == 0 -> {
                            outRect.left = spacing ?: 0
                            outRect.right = margin5
                            outRect.bottom = margin2
                        }
                        position % 2 != 0 -> {
                            outRect.right = spacing ?: 0
                            outRect.left = margin5
                            outRect.bottom = margin2
                        }
                    }
                } else if (adapter != null && adapter.getItemViewType(position) == 2 && !adapter.isLoaded()) {
                    // When not loaded the parity flips: position 4 now gets spacing on the right
                    // and margin_3 on the left.
                    when {
                        position % 2 != 0 -> {
                            outRect.left = spacing ?: 0
                            outRect.right = margin5
                            outRect.bottom = margin2
                        }
                        position % 2 == 0 -> {
                            outRect.right = spacing ?: 0
                            outRect.left = margin5
                            outRect.bottom = margin2
                        }
                    }
                } else if (adapter != null && (adapter.getItemViewType(position) == 1 || adapter.getItemViewType(
                        position
                    ) == 4)
                ) {
                    outRect.left = margin2
                    outRect.right = margin2
                    outRect.bottom = margin2
                }
            } catch (e: Exception) {

            }
        }
    }

}
