/*
 * Shows a list of MenuSortBar titles and highlights one selected row. A click on a row first
 * notifies the registered SortBarListener, then makes that row the selection and redraws the whole
 * list, so only one row is highlighted at a time.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.MenuSortBar
import com.garlano.ui.customview.SendoTextView

class MenuSortAdapter : ProductListAdapter3<MenuSortAdapter.MenuViewHolder>() {
    var items: List<MenuSortBar>? = null
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private var selectedPosition: Int = 0
    private var itemClickListener: SortBarListener<MenuSortBar>? = null

    private fun onItemClicked(item: MenuSortBar?, position: Int, view: View) {
        itemClickListener?.onItemClick(item, position)
        setSelectedPosition(position)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        if (position < 0 && position >= (items?.size ?: 0)) return
        val item = items?.get(position)
        holder.title?.text = item?.title
        // Every rebind recomputes the highlight, which is how the previous selection loses its
        // color after setSelectedPosition.
        holder.highlight(selectedPosition == position)
        // The click listener is replaced on each bind and captures this bind's item and position.
        holder.itemView.setOnClickListener {
            onItemClicked(item, position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_bar, parent, false)
        return MenuViewHolder(view)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = if (items == null) 0 else items?.size!!
    fun setItemClickListener(listenerItemClick: SortBarListener<MenuSortBar>) {
        itemClickListener = listenerItemClick
    }
    inner class MenuViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var title: SendoTextView? = itemView.findViewById(R.id.tvMenuItem)
        var indicator: View? = itemView.findViewById(R.id.vIndicator)

        /**
         * Selected rows get red text and a red indicator; the others get grey text and a fully
         * transparent indicator.
         */
        fun highlight(selected: Boolean) {
            if (selected) {
                title?.setTextColor(Color.parseColor("#e5101d"))
                indicator?.setBackgroundColor(Color.parseColor("#e5101d"))
            } else {
                title?.setTextColor(Color.parseColor("#aaaaaa"))
                indicator?.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
    }
}
