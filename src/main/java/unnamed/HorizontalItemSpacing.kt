/*
 * Adds horizontal spacing around RecyclerView items based on adapter position. The first item gets
 * the full margin on its left, the last gets the full margin on its right and half on its left,
 * and every other item gets half on its left. So neighbours end up one half-margin apart, and a
 * null margin counts as zero.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HorizontalItemSpacing(decorationMargin:Int?) : RecyclerView.ItemDecoration(){
    var margin = decorationMargin
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        val currentItem = parent.getChildAdapterPosition(view)
        when {
            currentItem == 0 -> {
                outRect.left = margin ?: 0
                // A single-item list only takes this first branch, so its right margin has to be
                // set here too.
                if (currentItem == itemCount - 1) outRect.right = margin ?: 0
            }
            currentItem == itemCount - 1 -> {
                outRect.right = margin ?: 0
                outRect.left = (margin ?: 0) / 2
            }
            else -> outRect.left = (margin ?: 0) / 2
        }
    }
}
