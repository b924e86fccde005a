/*
 * Lists filter groups in a RecyclerView, choosing each row's layout from its filter type.
 * setFilters rebuilds the group list, bundling every switch-type filter into one group at the top
 * and giving each other filter its own group. Each row binds its group into a FilterViewItem, with
 * the dialog fragment as select listener, and hideAllFilters marks every group hidden and rebinds.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.model.Filter
import com.garlano.model.FilterListModel
import com.garlano.module.product.view.filter.FilterView
import com.garlano.module.product.view.filter.FilterViewItem
import com.garlano.module.product.view.filter.ProductFilterDialogFragment

class FilterAdapter(private val context: Context?, private val rvFilterView: FilterView, private val fragment: ProductFilterDialogFragment) :
    RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {
    private val filterModels: ArrayList<FilterListModel> = ArrayList()
    fun hideAllFilters() {
        if (filterModels.count() > 0) {
            // Every group gets hidden set to true, which bind() then hands to
            // bindContent for each row.
            filterModels.forEach { filterModel -> filterModel.isHidden = true }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Listeners are attached even when the position is past the list, while bind runs only for
        // positions inside it.
        if (position >= 0) {
            if (position < filterModels.size)
                holder.bind(filterModels[position])
            holder.setItemListener(fragment)
            holder.setItemCallback(object : FilterViewItem.ItemClickListener {
                // Item clicks need no handling here
                override fun onItemClick(view: View?, position: Int, isTag: Boolean) {}
            })
        }
    }

    fun setFilters(mFilters: List<Filter>?) {
        // A null list leaves the current groups and display untouched.
        mFilters?.let { filters ->
            filterModels.clear()
            val tagModel = FilterListModel(false, AppConfig2.ListConfig.FilterTypes.switchType)
            filters.forEach { filter ->
                if (filter.type == AppConfig2.ListConfig.FilterTypes.switchType)
                    tagModel.childFilters?.add(filter)
                else
                    filterModels.add(FilterListModel(filter, true, filter.type ?: ""))
            }
            // For example, [switch A, price, switch B] becomes [switch group of A and B, price];
            // with no switch filters no group is added.
            if (tagModel.childFilters?.size ?: 0 > 0 ) filterModels.add(0, tagModel)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = filterModels.size

    override fun getItemViewType(position: Int): Int {
        // Maps the group's type string to an int view type, which onCreateViewHolder passes to the
        // FilterView to pick the layout.
        return Filter.indexOfType(filterModels[position].type ?: "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(LayoutInflater.from(parent.context).inflate(rvFilterView.getLayoutId(viewType), parent, false))
    }

    inner class FilterViewHolder(filterView: View) : RecyclerView.ViewHolder(filterView) {

        /**
         * Null when the inflated layout is not a FilterViewItem, in which case bind and the
         * listener setters do nothing.
         */
        private var filterItem: FilterViewItem? = filterView as? FilterViewItem

        fun bind(fModel: FilterListModel) {
            filterItem?.apply {
                val hasHeader = fModel.isHasHeader
                // The header text is the name of the group's first child filter.
                bindHeader(hasHeader, fModel.childFilters?.get(0)?.name)
                setFilters(fModel.childFilters)
                // A null hidden flag skips bindContent, leaving the content as it was.
                fModel.isHidden?.let {
                    bindContent(it)
                }
            }
        }

        fun setItemListener(listener: FilterViewItem.FilterSelectListener?) {
            filterItem?.setFilterSelectListener(listener)
        }

        fun setItemCallback(cb: FilterViewItem.ItemClickListener?) {
            filterItem?.setItemClickListener(cb)
        }
    }
}
