package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlano.R
import com.garlano.module.home.v2.model.HomeRecommendItemV2
import com.garlano.ui.base.BaseActivity
import androidx.fragment.app.Fragment

/**
 * The rows of a category tab's product page (`TabProductListFragmentV2`, [fragment]): first a spacer as tall
 * as the page's header (its sort/filter bar and quick filters), then the products as cards, in a
 * grid or a list ([setLayoutStyle]). Item 0 of [getItems] stands for the spacer, so item indexes
 * are row positions. A tap opens the product's deep link, else its detail screen.
 */
class ProductListAdapter4(
    private val context: Context?,
    private val cateName: String,
    private val cateId: Int?,
    private val catePath: String,
    private val fragment: Fragment,
    private val cateSlug: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf(HomeRecommendItemV2())
    private var headerOffset = 0
    private var layoutStyle = 0
    var sortType: String = ""
        private set
    var cateIdPath: String = ""
        private set
    var filterQuery: String = ""
        private set

    fun setSortType(sortType: String) {
        this.sortType = sortType
    }

    fun setCateIdPath(cateIdPath: String) {
        this.cateIdPath = cateIdPath
    }

    fun setFilterQuery(filterQuery: String) {
        this.filterQuery = filterQuery
    }

    fun getItems(): List<HomeRecommendItemV2> = items

    /** Page 1 replaces the products, a later page adds to them. */
    fun setData(products: ArrayList<HomeRecommendItemV2>, page: Int) {
        if (page <= 1) {
            items.subList(1, items.size).clear()
            items.addAll(products)
            notifyDataSetChanged()
        } else {
            val start = items.size
            items.addAll(products)
            notifyItemRangeInserted(start, products.size)
        }
    }

    /** 0 = grid, 1 = list. */
    fun setLayoutStyle(style: Int) {
        layoutStyle = style
        notifyDataSetChanged()
    }

    fun setHeaderOffset(offset: Int) {
        if (headerOffset != offset) {
            headerOffset = offset
            notifyItemChanged(0)
        }
    }

    /** Rebinds the shown cards when the page comes back (a product may have changed meanwhile). */
    fun onResume() {
        if (items.size > 1) notifyItemRangeChanged(1, items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_PRODUCT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val spacer = View(parent.context)
            spacer.layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerOffset)
                .apply { isFullSpan = true }
            return object : RecyclerView.ViewHolder(spacer) {}
        }
        val binding = DataBindingUtil.inflate<ProductCardGridviewV4Binding>(
            LayoutInflater.from(parent.context), R.layout.product_card_gridview_v4, parent, false
        )
        return ProductHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductHolder) {
            val product = items[position]
            holder.binding.setProduct(product)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { openProduct(it, product) }
        } else {
            holder.itemView.layoutParams?.let {
                it.height = headerOffset
                (it as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
                holder.itemView.layoutParams = it
            }
        }
    }

    private fun openProduct(view: View, product: HomeRecommendItemV2) {
        val activity = (fragment.activity ?: view.context) as? BaseActivity ?: return
        if (!product.deeplink.isNullOrEmpty()) activity.navigator().goToDeeplink(activity, product.deeplink, isNewSessionKey = true)
        else activity.navigator().goToProductDetailScreen(activity, bundleOf("product_id" to (product.productId ?: 0),
            "IS_SEN_MALL" to (product.isSenmall ?: 0), "PRODUCT_NAME" to product.name, "PRODUCT_DETAILS" to product))
    }

    class ProductHolder(val binding: ProductCardGridviewV4Binding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The card shows its name and prices only once they are turned on, as the home feed's holders do.
            binding.ripple.returnSelfB().returnSelfC().returnSelfD().returnSelfE().returnSelfF().returnSelfG()
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PRODUCT = 1
    }
}
