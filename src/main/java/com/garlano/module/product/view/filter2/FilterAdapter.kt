package com.garlano.module.product.view.filter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.model.Filter

/**
 * The rows of this package's filter sheet (ProductFilterDialogFragment): a row a filter, its layout
 * chosen by the list (FilterView) from the filter's type, its header the filter's name, and each
 * change reported to the sheet.
 */
class FilterAdapter(context: Context?, private val filterView: FilterView, private val listener: FilterViewItem.OnFilterChangeListener) :
    RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {
    private val filters = ArrayList<Filter>()

    fun submit(list: List<Filter>?) {
        if (list != null) {
            filters.clear()
            filters.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = filters.size

    override fun getItemViewType(position: Int): Int = Filter.indexOfType(filters[position].type ?: "")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(LayoutInflater.from(parent.context).inflate(filterView.getLayoutForViewType(viewType), parent, false))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        (holder.itemView as? FilterViewItem)?.apply {
            bindHeader(filters[position].name)
            setListener(listener)
            setFilter(filters[position])
        }
    }

    class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
