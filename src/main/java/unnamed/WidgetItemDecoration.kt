/*
 * Adds spacing around staggered-grid items whose widget type is one of the listed recommendation
 * types. Margins are read from dimension resources once, at construction. getItemOffsets looks up
 * each item's type through a HomeWidgetAdapter and then sets left, right and bottom offsets
 * according to the item's span column. Any exception leaves the offsets as the superclass set
 * them.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlano.R

class WidgetItemDecoration(var context: Context?, val useLinearLayout: Boolean) : RecyclerView.ItemDecoration() {
    var edgeMargin: Int? = 0
    var innerMargin: Int = 0

    init {
        // With a null context, edgeMargin stays null and is treated as 0 when used, while
        // innerMargin falls back to 0 here.
        edgeMargin = context?.resources?.getDimension(R.dimen.margin_16)?.toInt()
        innerMargin = context?.resources?.getDimension(R.dimen.margin_8)?.toInt() ?: 0
    }

    fun isRecommendType(type: String?): Boolean {
        if (type.isNullOrEmpty()) return false
        // Matching is exact and case-sensitive. Null, empty or unlisted types get no spacing.
        return when (type) {
            "RecommendWidget" -> true
            "BannerRecommendWidget" -> true
            "RecommendCate" -> true
            "RecommendSearchTrend" -> true
            "FlashSaleRecommendWidget" -> true
            "FlashDealRecommendWidget" -> true
            "SendoClickRecommendWidget" -> true
            "BrandRecommendWidget" -> true
            "LiveStreamRecommendWidget" -> true
            else -> false
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        var spanIndex = 0
        // Layout params that are not staggered-grid params leave spanIndex at 0, so such items get
        // the first-column offsets.
        try {
            (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let { layoutParams ->
                spanIndex = layoutParams.spanIndex
            }
            val position = parent.getChildAdapterPosition(view)
            // A different adapter, a missing widget or a failing lookup such as position -1 all
            // yield false, so no offsets are added.
            val isRecommendTag = try {
                val adapter = parent.adapter as? HomeWidgetAdapter
                isRecommendType(adapter?.widgets?.get(position)?.type)
            } catch (e: Exception) {
                false
            }
            if (isRecommendTag)
                // Column 0 gets the edge margin on the left and half the inner gap on the right,
                // and other columns mirror this. An innerMargin of 8 gives 4 on each side and 8
                // between columns, while 9 truncates to 4 each.
                when (spanIndex) {
                    0 -> {
                        outRect.left = edgeMargin ?: 0
                        outRect.right = innerMargin / 2
                        outRect.bottom = innerMargin
                    }
                    else -> {
                        outRect.right = edgeMargin ?: 0
                        outRect.left = innerMargin / 2
                        outRect.bottom = innerMargin
                    }
                }
        } catch (e: Exception) {
        }

    }
}
