/*
 * Keeps its own copy of the category list and the selected position. setCategories and
 * setSelectedPosition redraw every row, and onBindViewHolder sets each row's text, weight and
 * click handler. The click handler reads the holder's current position instead of the bound one,
 * then updates the selection and calls the listener.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.BrandCategory

/**
 * The brand screens' category menu: one tab per brand category, the selected one in bold. A tap
 * selects the tab and reports the category and its position.
 */
class BrandMenuAdapter : RecyclerView.Adapter<BrandMenuAdapter.MenuViewHolder>() {
    private val categories = ArrayList<BrandCategory>()
    private var selectedPosition = 0
    private var listener: BrandMenuListener? = null

    fun setListener(listener: BrandMenuListener?) {
        this.listener = listener
    }

    /**
     * A null list empties the menu; the selected position is left as it was.
     */
    fun setCategories(list: List<BrandCategory>?) {
        categories.clear()
        list?.let { categories.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Any int is accepted; a position outside the list just leaves every tab in normal weight.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.brand_menu_item, parent, false))

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val category = categories[position]
        holder.name.text = category.name
        holder.name.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            // A row that is being removed or is not yet laid out reports NO_POSITION, and the tap
            // is ignored.
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = current
            // A full redraw, so the previously bold tab goes back to normal weight.
            notifyDataSetChanged()
            listener?.onCategorySelected(categories[current], current)
        }
    }

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvBrandMenuName)
    }

    interface BrandMenuListener {
        fun onCategorySelected(category: BrandCategory?, position: Int)
        fun onLoadingChanged(isLoading: Boolean)
    }
}
