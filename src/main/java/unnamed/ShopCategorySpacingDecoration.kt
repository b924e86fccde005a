/*
 * Adds spacing around items of a `ShopListingCategoryAdapter`. Only items after position 0 with
 * view type 2 get space. Even and odd positions swap which side gets the wider `spacing` and which
 * gets `margin_3`, and both get `margin_6` below.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.module.shop.viewmodel.ShopListingCategoryAdapter

class ShopCategorySpacingDecoration(var context: Context?) : RecyclerView.ItemDecoration() {
    var spacing: Int? = 0

    init {
        // Stays null when there is no context, and later reads then fall back to 0.
        spacing = context?.resources?.getDimension(R.dimen.margin_10)?.toInt()

    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call clears all four offsets, so every item that is skipped below gets no
        // spacing.
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)

        if (parent.adapter is ShopListingCategoryAdapter) {
            // This also skips position 0 and the -1 returned for a view that is no longer in the
            // adapter.
            if (position > 0) {
                try {
                    val adapter = parent.adapter
                    val margin3 = context?.resources?.getDimension(R.dimen.margin_3)?.toInt() ?: 0
                    val margin6 = context?.resources?.getDimension(R.dimen.margin_6)?.toInt() ?: 0
                    when {
                        adapter != null && adapter.getItemViewType(position) == 2 -> {
                            when {
                                // Position 4, for example, gets `spacing` on its left and
                                // `margin_3` on its right, while position 5 gets the mirror image.
                                position % 2 == 0 -> {
                                    outRect.left = spacing ?: 0
                                    outRect.right = margin3
                                    outRect.bottom = margin6
                                }
                                position % 2 != 0 -> {
                                    outRect.right = spacing ?: 0
                                    outRect.left = margin3
                                    outRect.bottom = margin6
                                }
                            }
                        }
                    }
                } catch (ignore: Exception) {
                }

            }
        }
    }
}
