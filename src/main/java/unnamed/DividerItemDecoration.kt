/*
 * Draws a Drawable divider between the items of a RecyclerView laid out by a LinearLayoutManager.
 * getItemOffsets reserves room in front of every item but the first and records the layout
 * orientation. onDraw then reads that recorded orientation and paints the divider into the gap
 * after each attached child except the last.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val mDivider: Drawable?) : RecyclerView.ItemDecoration() {

    /**
     * Only getItemOffsets writes this field. Its start value 0 equals
     * LinearLayoutManager.HORIZONTAL, so onDraw takes the horizontal path until offsets have been
     * computed.
     */
    private var orientation = 0

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        // The last attached child is skipped, so n children get n - 1 dividers; the gap after each
        // drawn child is the one getItemOffsets reserved before the next item.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as? RecyclerView.LayoutParams
            val child_left = child.right + (params?.rightMargin ?: 0)
            // A null divider gives zero size here and in getItemOffsets, so nothing is reserved or
            // drawn.
            val child_right = child_left + (mDivider?.intrinsicWidth ?: 0)
            mDivider?.setBounds(child_left, top, child_right, bottom)
            mDivider?.draw(c)
        }
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val top = parent.paddingLeft
        val bottom = parent.width - parent.paddingRight
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as? RecyclerView.LayoutParams
            val child_top = child.bottom + (params?.bottomMargin ?: 0)
            val child_bottom = child_top + (mDivider?.intrinsicHeight ?: 0)
            mDivider?.setBounds(top, child_top, bottom, child_bottom)
            mDivider?.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The item at adapter position 0 gets no offset, so no divider space appears before the
        // first item.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        // The cast needs a LinearLayoutManager; any other layout manager makes it throw
        // ClassCastException.
        this.orientation = (parent.layoutManager as LinearLayoutManager).orientation
        when (this.orientation) {
            LinearLayoutManager.HORIZONTAL -> outRect.left = mDivider?.intrinsicWidth ?: 0
            LinearLayoutManager.VERTICAL -> outRect.top = mDivider?.intrinsicHeight ?: 0
            else -> {
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (this.orientation == LinearLayoutManager.HORIZONTAL) {
            drawVertical(canvas, parent)
        } else if (this.orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(canvas, parent)
        }
    }
}
