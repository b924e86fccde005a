/*
 * Sets the left, right and bottom spacing of each item in a grid list, mainly staggered two-column
 * layouts. For each child it reads the span column, the adapter position, the span count, three
 * dimension resources and a flag built from preferences. The first items get no spacing, and
 * position 3 gets the wide margin on both sides. Later items get the wide margin on their outer
 * side and the narrow one toward the other column.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.garlano.R

class GridSpacingDecoration(private var context: Context?) : RecyclerView.ItemDecoration() {
    private var spacing: Int? = 0
    init {
        // The wide outer margin is read once here. It is null when there is no context, so every
        // use falls back to 0.
        spacing = context?.resources?.getDimension(R.dimen.margin_16)?.toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutParams: StaggeredGridLayoutManager.LayoutParams? = when (view.layoutParams) {
            is androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams -> (view.layoutParams as? androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams)
            else -> null
        }

        // This is the column index of the child, or 0 when a staggered grid does not lay out the
        // view.
        val span = layoutParams?.spanIndex ?: 0
        val position = parent.getChildAdapterPosition(view)
        // Any other layout manager is treated as two columns.
        val spanCount = when (parent.layoutManager) {
            is androidx.recyclerview.widget.StaggeredGridLayoutManager -> (parent.layoutManager as StaggeredGridLayoutManager).spanCount
            else -> 2
        }

        val spacingMarginForViewAll = context?.resources?.getDimension(R.dimen.margin_4)?.toInt() ?: 0
        val spacingMarginForViewOthers = context?.resources?.getDimension(R.dimen.margin_8)?.toInt() ?: 0


        // True only when can-show is true, already-shown is false, the trigger time is exactly 6
        // and searching is true. It then puts later items on a parity-based layout and leaves
        // position 4 unspaced.
        val isIgoneVISEnable = AppPreferences.getInstance()?.getBoolean("SURVEY_SEARCH_CAN_SHOW")!!
                && !AppPreferences.getInstance()?.getBoolean("SURVEY_SEARCH_ALREADY_SHOWN")!!
                && AppPreferences.getInstance()?.getInt("SURVEY_SEARCH_TRIGGER_TIME")!! == 6
                && AppPreferences.getInstance()?.getBoolean("SURVEY_SEARCH_IS_SEARCHING")!!

        when(spanCount) {
            1 -> if (position > 2) {
                outRect.left = spacing ?: 0
                outRect.right = spacing ?: 0
                outRect.bottom = spacingMarginForViewOthers
            }
            else -> if (position > 3) {
                // The base call has already zeroed outRect, so returning here leaves position 4
                // with no spacing at all.
                if (isIgoneVISEnable && position == 4) return

                try {
                    if (isIgoneVISEnable) {
                        // Parity replaces the span index here. Position 8 is even, so it gets the
                        // wide margin on its left and the narrow one on its right.
                        if (position % 2 == 0){
                            outRect.left = spacing ?: 0
                            outRect.right =  spacingMarginForViewAll
                            outRect.bottom = spacingMarginForViewOthers
                        } else if (position % 2 != 0){
                            outRect.right = spacing ?: 0
                            outRect.left =  spacingMarginForViewAll
                            outRect.bottom = spacingMarginForViewOthers
                        }
                    } else {
                        // A non-zero span means the right-hand column, so the wide margin goes on
                        // the right.
                        if (span != 0) {
                            outRect.right = spacing ?: 0
                            outRect.left =  spacingMarginForViewAll
                            outRect.bottom = spacingMarginForViewOthers
                        } else {
                            if (span == 0) {
                                outRect.left = spacing ?: 0
                                outRect.right =  spacingMarginForViewAll
                                outRect.bottom = spacingMarginForViewOthers
                            }
                        }
                        // Positions 5 and 6 are pinned whatever their span. Position 5 in span 1
                        // first gets right = spacing, then this branch flips it to left = spacing
                        // and right = margin_4.
                        if (position == 6) {
                            outRect.right = spacing ?: 0
                            outRect.left =  spacingMarginForViewAll
                            outRect.bottom = spacingMarginForViewOthers
                        } else if (position == 5) {
                            outRect.left = spacing ?: 0
                            outRect.right =  spacingMarginForViewAll
                            outRect.bottom = spacingMarginForViewOthers
                        }
                    }
                } catch (e: Exception) {
                }
            } else if (position == 3 ) {
                // Position 3 gets the wide margin on both sides, as every item after position 2
                // does in the one-column branch.
                outRect.left = spacing ?: 0
                outRect.right = spacing ?: 0
                outRect.bottom = spacingMarginForViewOthers
            }
        }

    }
}
