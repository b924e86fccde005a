package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

/**
 * The three menu cells above a brand's products: best selling, new and promotion. Choosing one
 * tells the listener its index (0, 1 or 2) and marks it as the selected cell.
 */
class BrandDetailMenuAdapter(private val context: Context?) : RecyclerView.Adapter<BrandDetailMenuAdapter.MenuViewHolder>() {

    interface BrandDetailMenuListener {
        fun onMenuSelected(category: Int)
    }

    private val titles = intArrayOf(R.string.nav_header_title_best_sale, R.string.brand_menu_new, R.string.brand_menu_promotion)
    private var listener: BrandDetailMenuListener? = null
    private var selected = 0

    fun setListener(listener: BrandDetailMenuListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.brand_menu_item, parent, false))

    override fun getItemCount(): Int = titles.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.name.setText(titles[position])
        holder.name.isSelected = position == selected
        holder.itemView.setOnClickListener {
            // The three cells never move, so the bound position stays valid between layouts.
            selected = position
            notifyDataSetChanged()
            listener?.onMenuSelected(selected)
        }
    }

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvBrandMenuName)
    }
}
