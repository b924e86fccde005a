/*
 * Builds a brand page as one list: position 0 is the header, bound from the BrandItem request, and
 * every later position maps to products[position - 1]. refresh fetches the header and calls
 * reloadProducts, which empties the list, bumps generation and starts loadMore. loadMore pages
 * through the filtered product request with one page in flight at a time and reports loading to
 * the fragment. Each request captures the tab and generation, so answers from an earlier tab or
 * reload are dropped.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlano.R
import com.garlano.model.BrandItem
import com.garlano.model.Product
import com.garlano.model.ProductListRes
import com.garlano.module.product.view.BrandDetailFragment
import com.garlano.sdds_component.sddsComponent.SddsImageView

/**
 * A brand's page body: the brand header on the first row, then the brand's products for the
 * selected tab (0 best selling, 1 new, 2 promotion), loaded a page at a time.
 */
class BrandDetailBodyAdapter(
    private val context: Context?,
    private val fragment: BrandDetailFragment,
    private var brandPath: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var brand: BrandItem? = null
    private val products = ArrayList<Product>()
    /**
     * Selected tab index; loadMore turns on the hot-sale, new-product or promotion flag only for
     * 0, 1 or 2 respectively.
     */
    private var tab = 0
    /**
     * Next page to request, starting at 1; it is bumped only after a current page has been
     * appended.
     */
    private var page = 1
    private var loading = false
    private var lastPage = false
    /**
     * Incremented on every reload; a response whose captured generation differs is ignored, so a
     * late page cannot land in a cleared list.
     */
    private var generation = 0

    /**
     * Starts the first load as soon as the adapter is made, provided a brand path was given.
     */
    init {
        refresh()
    }

    fun setBrandPath(brandPath: String?) {
        this.brandPath = brandPath
        refresh()
    }

    fun selectDefaultTab() = selectTab(0)

    fun selectSecondTab() = selectTab(1)

    fun selectThirdTab() = selectTab(2)

    private fun selectTab(tab: Int) {
        this.tab = tab
        reloadProducts()
    }

    // Reloads the brand header and the first page of the selected tab.
    fun refresh() {
        // Without a brand path nothing is requested and the list keeps its current rows.
        val path = brandPath ?: return
        ProductApi.newBrandItemRequest().setBrandPath(path).subscribe(object : Subscriber<BrandItem>() {
            override fun onNext(result: BrandItem) {
                brand = result
                // Only the header row changes, so the product rows keep their positions.
                notifyItemChanged(0)
            }
        })
        reloadProducts()
    }

    private fun reloadProducts() {
        products.clear()
        page = 1
        lastPage = false
        // Clearing loading here lets loadMore start at once even while an older request is still
        // out; that request's onTerminate then sees a stale generation and leaves the flag alone.
        loading = false
        generation++
        notifyDataSetChanged()
        loadMore()
    }

    // Asks for the next page unless one is on its way or the last one came back empty.
    fun loadMore() {
        val path = brandPath ?: return
        // Stops duplicate requests during scrolling and stops paging once a page has come back
        // empty.
        if (loading || lastPage) return
        loading = true
        fragment.onLoadingChanged(true)
        val requestedTab = tab
        val requestedGeneration = generation
        ProductApi.newFilteredProductListRequest().setBrandPath(path).setPage(page).setSize(PAGE_SIZE)
            .setHotSale(requestedTab == 0).setNewProduct(requestedTab == 1).setPromotion(requestedTab == 2)
            .subscribe(object : Subscriber<ProductListRes>() {
                override fun onNext(result: ProductListRes) {
                    // Drops a page from a tab or reload that is no longer current.
                    if (requestedTab != tab || requestedGeneration != generation) return
                    val items = result.productList.orEmpty()
                    // Only an empty page ends paging, so a short but non-empty page still allows
                    // one more request.
                    lastPage = items.isEmpty()
                    // Products start at adapter position 1 because the header holds 0; for
                    // example, with 20 products loaded, the next page is inserted from position
                    // 21.
                    val start = products.size + 1
                    products.addAll(items)
                    page++
                    notifyItemRangeInserted(start, items.size)
                }

                override fun onTerminate() {
                    // A stale request leaves the flag and the fragment's loading state to the
                    // current request.
                    if (requestedGeneration != generation) return
                    loading = false
                    fragment.onLoadingChanged(false)
                }
            })
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_PRODUCT

    /**
     * Always at least one row, the header, even when there are no products.
     */
    override fun getItemCount(): Int = products.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return if (viewType == TYPE_HEADER) HeaderViewHolder(inflater.inflate(R.layout.brand_detail_item, parent, false))
        else ProductViewHolder(inflater.inflate(R.layout.item_product, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> SddsImageView.loadImage(holder.logo, brand?.urlLogo)
            is ProductViewHolder -> {
                // Shifts by one to skip the header row.
                val product = products[position - 1]
                holder.title.text = product.name
                holder.price.text = product.getFormattedPrice()
                Glide.with(holder.itemView).load(product.image).into(holder.image)
            }
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: SddsImageView = view.findViewById(R.id.ivBrandLogo)
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imgProduct)
        val title: TextView = view.findViewById(R.id.txtTitle)
        val price: TextView = view.findViewById(R.id.txtPrice)
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PRODUCT = 1
        private const val PAGE_SIZE = 20
    }
}
