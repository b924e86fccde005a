package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps around the cards of a product list or grid: half a gap on each side of every card, so
 * two neighbours are a full gap apart; with withTopSpace the first row also keeps a gap above it.
 */
class ProductItemDecoration(context: Context?, private val withTopSpace: Boolean) : RecyclerView.ItemDecoration() {
    private val halfSpace: Int = ((context?.resources?.displayMetrics?.density ?: 1f) * SPACE_DP / 2).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = halfSpace
        outRect.right = halfSpace
        outRect.bottom = halfSpace
        outRect.top = if (position == 0 && withTopSpace) halfSpace * 2 else halfSpace
    }

    companion object {
        const val SPACE_DP = 8
    }
}
