/*
 * Adds spacing around filter items in a ShopInfoAdapter list, mirroring the left and right margins
 * by position parity and adding a bottom gap.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garlano.R

class MarginItemDecoration(private var context: Context?) : RecyclerView.ItemDecoration() {
    private var margin: Int? = 0

    init {
        // Resolved once from margin_10. It stays null when no context is given, and each use falls
        // back to 0.
        margin = context?.resources?.getDimension(R.dimen.margin_10)?.toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // Position 0 and views without a position (-1) get no offsets, and lists backed by any
        // other adapter are skipped.
        if (parent.adapter is ShopInfoAdapter && itemPosition > 0) {
            try {
                val adapter = parent.adapter
                val bottom = context?.resources?.getDimension(R.dimen.margin_6)?.toInt() ?: 0
                val right = context?.resources?.getDimension(R.dimen.margin_3)?.toInt() ?: 0

                if (adapter != null && adapter.getItemViewType(itemPosition) ==
                    ShopInfoAdapter.TYPE_FILTER
                ) {
                    when {
                        // Even positions take margin_10 on the left and margin_3 on the right, and
                        // odd positions swap sides: position 2 gets margin_10 on its left,
                        // position 3 on its right. Both get margin_6 below.
                        itemPosition % 2 == 0 -> {
                            outRect.left = margin ?: 0
                            outRect.right = right
                            outRect.bottom = bottom
                        }
                        itemPosition % 2 != 0 -> {
                            outRect.right = margin ?: 0
                            outRect.left = right
                            outRect.bottom = bottom
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
