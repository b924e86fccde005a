package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Product
import com.garlano.model.RecommendHeader
import com.garlano.module.home.view.HomeRecommendFragment
import com.garlano.module.home.view.WidgetRecommendCategory
import com.garlano.ui.widget.recyclerview.sticky.StickyPositionFilter

/**
 * The home recommendation list (HomeRecommendFragment): a blank top row, the recommended
 * categories row (a type-1 RecommendHeader, which sticks), the products two to a row, the row held
 * for an advertisement (a type-2 RecommendHeader, shown while ads are on) and a loading row at the
 * end while a page loads.
 */
class RecommendListAdapter(
    private val fragment: HomeRecommendFragment?,
    private val items: MutableList<Product>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyPositionFilter {
    private var loading = false
    private var showAd = false

    fun getItem(position: Int): Product? = items.getOrNull(position)

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setShowAd(showAd: Boolean) {
        this.showAd = showAd
    }

    /** Marks the category whose products the list shows in the categories row. */
    fun setSelectedCategory(category: String?) {
        items.filterIsInstance<RecommendHeader>().forEach { header ->
            header.getProducts()?.forEach { it.isSelect = it.category == category }
        }
        notifyDataSetChanged()
    }

    /** Puts the products of another category where the old category's products stood. */
    fun updateItems(oldProducts: List<Product>, newProducts: List<Product>) {
        val start = items.indexOfFirst { it is RecommendHeader && it.getType() == 1 } + 1
        items.removeAll(oldProducts.toSet())
        items.addAll(start.coerceIn(0, items.size), newProducts)
        notifyDataSetChanged()
    }

    fun addHeader(header: RecommendHeader) {
        items.add(header)
        notifyItemInserted(items.size - 1)
    }

    /** Adds a further page of products at the end. */
    fun setProducts(products: List<Product>) {
        loading = false
        items.addAll(products)
        notifyDataSetChanged()
    }

    override fun isStickyPosition(position: Int): Boolean =
        (items.getOrNull(position) as? RecommendHeader)?.getType() == 1

    override fun getItemCount(): Int = items.size + if (loading) 1 else 0

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position) ?: return TYPE_LOADING
        return when {
            item is RecommendHeader -> if (item.getType() == 1) TYPE_CATEGORIES else TYPE_AD
            position == 0 -> TYPE_TOP
            else -> TYPE_PRODUCT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            TYPE_CATEGORIES -> LayoutInflater.from(parent.context).inflate(R.layout.widget_recommend_category, parent, false)
            TYPE_PRODUCT -> TextView(parent.context).apply { setPadding(16, 16, 16, 16) }
            TYPE_LOADING -> ProgressBar(parent.context)
            else -> View(parent.context)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        val view = holder.itemView
        when {
            view is WidgetRecommendCategory -> view.setData(fragment, item as RecommendHeader)
            item is RecommendHeader -> view.visibility = if (showAd) View.VISIBLE else View.GONE
            view is TextView -> view.text = listOfNotNull(item.name, item.getFormattedPrice()).joinToString("\n")
        }
    }

    private companion object {
        const val TYPE_TOP = 0
        const val TYPE_CATEGORIES = 1
        const val TYPE_AD = 2
        const val TYPE_PRODUCT = 3
        const val TYPE_LOADING = 4
    }
}
