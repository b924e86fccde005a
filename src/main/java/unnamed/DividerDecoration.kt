package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The drawable's intrinsic height sets the divider thickness; with no intrinsic height (-1) the
 * bounds turn negative and nothing shows.
 */
class DividerDecoration(context: Context, dividerRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * Throws at construction if the resource id resolves to no drawable, so a bad id fails here
     * rather than at draw time.
     */
    private var divider: Drawable = ContextCompat.getDrawable(context, dividerRes)!!
    private var drawLast = false
    private var inset = 0

    /**
     * The stream's voucher list form: a line under each row of a vertical list (the orientation its
     * callers pass), under the last row too when [drawLast], [inset] pixels in from each side; the
     * line is the framework's until [setDrawable] gives another.
     */
    constructor(context: Context, orientation: Int, drawLast: Boolean, inset: Float) :
        this(context, android.R.drawable.divider_horizontal_bright) {
        this.drawLast = drawLast
        this.inset = inset.toInt()
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // The divider spans the list's width inside its horizontal padding, not each child's own
        // bounds.
        val dividerLeft = parent.paddingLeft + inset
        val dividerRight = parent.width - parent.paddingRight - inset

        // No divider is drawn below the last child unless drawLast.
        (0..parent.childCount - if (drawLast) 1 else 2).forEach { i ->
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Starts below the child's bottom margin, so the margin gap stays between the child
            // and its divider.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider.intrinsicHeight

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(c)
        }
    }
}
