/*
 * Paints over a list after its rows are drawn, one strip per gap between visible children, and
 * paints nothing when the drawable is null.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/** Draws the given drawable as a line under each row but the last. */
class LineDividerDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val line = divider ?: return
        // childCount - 1 skips the last visible child, and with 0 or 1 children the range is
        // empty; e.g. bottom 200 plus margin 8 puts the line from y=208 to 208 plus
        // intrinsicHeight.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            line.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + line.intrinsicHeight)
            line.draw(c)
        }
    }
}
