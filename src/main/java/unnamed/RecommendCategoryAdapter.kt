/*
 * Each category row is a plain TextView made in code. Binding sets the category name, bold red
 * text for the selected one and normal gray for the rest. A tap passes the row's position to the
 * fragment's selectCategory, and with a null fragment a tap does nothing.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.RecommendProduct
import com.garlano.module.home.view.HomeRecommendFragment

/**
 * The recommended categories in a row (WidgetRecommendCategory): the chosen one stands out, a tap
 * shows another category's products.
 */
class RecommendCategoryAdapter(
    private val fragment: HomeRecommendFragment?,
    private val products: List<RecommendProduct>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = products[position]
        (holder.itemView as TextView).apply {
            text = group.getCateName()
            // isSelect may be null, which counts as not selected.
            val selected = group.isSelect == true
            setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            setTextColor(ContextCompat.getColor(context, if (selected) R.color.red else R.color.text_gray))
            // The position is read when the row is tapped, not when it is bound, so it follows
            // later moves; it can be RecyclerView.NO_POSITION once the row is gone.
            setOnClickListener { fragment?.selectCategory(holder.bindingAdapterPosition) }
        }
    }
}
