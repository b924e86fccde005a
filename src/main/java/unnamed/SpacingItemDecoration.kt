/*
 * Adds spacing around items of a RecommendFeedAdapter feed, but only for items whose type is in a
 * fixed list. Other items and other adapters get no offsets. Sizes come from dimension resources
 * read once at construction.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlano.R

class SpacingItemDecoration constructor(private val context: Context?, private val useLinearLayout: Boolean, private val isPaddingTop: Boolean = false) : RecyclerView.ItemDecoration() {

    private var spacing = 0
    private var marginTop: Int? = 0

    init {
        // Null without a context, in which case the top margin falls back to 0.
        marginTop = context?.resources?.getDimension(R.dimen.margin_16)?.toInt()
        spacing = context?.resources?.getDimension(R.dimen.margin_8)?.toInt() ?: 0
    }

    private fun isSupportedType(type: String?): Boolean {
        // Matching is exact and case-sensitive, and blank or null types are rejected.
        if (StringUtils3.isBlank(type)) {
            return false
        }
        when (type) {
            "LiveStream",
            "RecommendedCategory",
            "SendoClick",
            "SKU",
            "Brand",
            "DailySale",
            "FlashSale",
            "SearchTrend",
            "Banner" -> return true
        }
        return false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (view.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            layoutParams?.spanIndex
        } else if (view.layoutParams is GridLayoutManager.LayoutParams) {
            val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
            layoutParams?.spanIndex
        }

        // get position of current view
        val itemPosition = parent.getChildAdapterPosition(view)
        AppLogger.logVerbose("itemPosition :", "$itemPosition")
        // Any failure while looking up the item, such as a position outside the data list, leaves
        // the offsets unset.
        try {
            val adapter = parent.adapter as? RecommendFeedAdapter
            val dataItem = adapter?.getData()?.get(itemPosition)
            // only apply to supported item types
            if (isSupportedType(dataItem?.type)) {
                // Half the spacing goes on each side so that two neighbours together get a full
                // gap. For example, a spacing of 16px gives 8px left, 8px right and 16px below.
                outRect.left = spacing / 2
                outRect.right = spacing / 2
                outRect.bottom = spacing

                // Only the first two adapter positions get the extra top margin, and only when
                // isPaddingTop was requested.
                if (isPaddingTop && (itemPosition == 0 || itemPosition == 1)) {
                    outRect.top = marginTop ?: 0
                }
            }
        } catch (ex: Exception) {
        }

    }

}
