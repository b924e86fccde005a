/*
 * Shows a list of Filter models in a RecyclerView, one FilterViewItemV3 per filter. setFilters
 * fills the list. getItemViewType turns each filter's type into an int that onCreateViewHolder
 * passes to filterView.getLayoutForType to pick the layout. onBindViewHolder binds the model and
 * sends change events to the fragment. resetRangeFilter reaches into filterView's children by
 * adapter index, so it relies on the child order matching the list order.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.model.Filter
import com.garlano.module.product.view.filter3.RangeTermFilterV3
import com.garlano.module.product.view.filter3.FilterViewItemV3
import com.garlano.module.product.view.filter3.FilterViewV3
import com.garlano.module.product.view.filter3.ProductFilterDialogFragmentV3

class FilterAdapter2(private val context: Context?, private val filterView:
FilterViewV3, private val fragment: ProductFilterDialogFragmentV3): RecyclerView
    .Adapter<FilterAdapter2.FilterViewHolder>() {
    private val filterModels = ArrayList<Filter>()

    inner class FilterViewHolder(filterView: View) : RecyclerView
    .ViewHolder(filterView) {
        // Null when the inflated root is not a FilterViewItemV3, and every holder method then does
        // nothing.
        private val filterItemView = filterView as? FilterViewItemV3

        fun bindFilter(fModel: Filter) {
            filterItemView?.apply {
                bindHeader(fModel.name)
                bindFilter(fModel)
            }
        }

        fun setItemListener(listener: FilterViewItemV3.OnFilterChangedListener) {
            filterItemView?.setOnFilterChangedListener(listener)
        }

        fun setItemCallback(cb: FilterViewItemV3.ContentListener) {
            filterItemView?.setContentListener(cb)
        }

    }

    fun resetRangeFilter() {
        kotlin.runCatching {
            run loop@{
                // Clears only the first range filter found, because return@loop leaves the whole
                // run block rather than just this iteration. An exception here is swallowed by
                // runCatching, and notifyDataSetChanged is then skipped.
                filterModels.forEachIndexed({ index, filterElement ->
                    when (filterElement.type) {
                        AppConfig2.ListConfig.FilterTypes.rangeType -> {
                            val rangeFilter = filterView.getChildAt(index) as? RangeTermFilterV3
                            rangeFilter?.clearInputs()
                            return@loop
                        }
                    }
                })
            }
            notifyDataSetChanged()
        }
    }



    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        if(position >= 0) {
            // A position past the end of the list still gets both listeners but keeps whatever
            // data the holder had before.
            if(position < filterModels.size) holder.bindFilter(filterModels[position])
            holder.setItemListener(fragment)
            // An empty object, so only the interface's default behaviour applies.
            holder.setItemCallback(object : FilterViewItemV3.ContentListener {})
        }
    }


    fun setFilters(list: List<Filter>?) {
        // A null list is ignored and the current filters stay. Otherwise the items are copied one
        // by one into the adapter's own list.
        if(list != null) {
            filterModels.clear()
            list.forEach { f -> filterModels.add(f)}
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return filterModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return Filter.indexOfType(filterModels[position].type ?: "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            FilterAdapter2.FilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(filterView
                .getLayoutForType(viewType), parent, false)
        return FilterViewHolder(view)
    }
}
