/*
 * Supplies a header view holder for a position by asking the RecyclerView's adapter to create one,
 * and reuses the cached holder while the view type at the requested position stays the same. With
 * no recycler view or no adapter it returns null.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface HeaderViewProvider {
    fun getHeaderViewHolder(headerPositionToShow: Int): RecyclerView.ViewHolder?

    class RecyclerHeaderProvider(val recyclerView: RecyclerView?) : HeaderViewProvider {
        var headerViewHolder: RecyclerView.ViewHolder? = null
        var cachedViewType: Int = -1

        override fun getHeaderViewHolder(headerPositionToShow: Int): RecyclerView.ViewHolder? {
            // The holder is rebuilt only when the view type changes: if the cached type is 2 and
            // the requested position also has type 2, the same holder is returned.
            if (recyclerView?.adapter == null || cachedViewType != recyclerView.adapter!!.getItemViewType(
                    headerPositionToShow
                )
            ) {
                cachedViewType = recyclerView?.adapter?.getItemViewType(headerPositionToShow) ?: 0
                headerViewHolder = if (recyclerView != null && recyclerView.adapter != null)
                    // The cast throws if the RecyclerView's parent is null or is not a ViewGroup.
                    recyclerView.adapter!!.createViewHolder(
                        recyclerView.parent as ViewGroup,
                        cachedViewType
                    ) else null

            }
            return headerViewHolder
        }


    }
}
