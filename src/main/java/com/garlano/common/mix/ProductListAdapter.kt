package com.garlano.common.mix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.customview.ProductListView
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.core.models.SearchDataTracking
import com.garlano.core.models.SendoFilter
import com.garlano.model.Product
import com.garlano.model.ProductListRes
import com.garlano.model.product.SearchCategory
import com.garlano.ui.base.BaseActivity
import unnamed.FilterKeys
import unnamed.ImageLoader
import unnamed.HttpResponseWrapper
import unnamed.ResultCallback3
import unnamed.Subscriber

/**
 * Products of a ProductListView, loaded page by page from the listing API with the view's filter.
 * Each row uses the layout of the view's current style.
 */
class ProductListAdapter(
    val productListView: ProductListView?,
    private var filter: SendoFilter?
) : RecyclerView.Adapter<ProductListAdapter.ProductHolder>() {

    class ProductHolder(view: View) : RecyclerView.ViewHolder(view)

    val products = ArrayList<Product>()
    var searchCategory: SearchCategory? = null
    var searchTracking: SearchDataTracking? = null
    private var pagingState: ResultCallback3<Any?>? = null
    private var isLoading = false
    private var loadGeneration = 0
    var firstVisible = -1
    var lastVisible = -1

    @JvmName("setSearchTrackingValue")
    fun setSearchTracking(tracking: SearchDataTracking?) {
        searchTracking = tracking
    }

    fun setPagingState(callback: ResultCallback3<Any?>?) {
        pagingState = callback
    }

    /**
     * Takes the new filter and reloads from page 1. When asked, the params of the old filter that
     * the new one leaves unset are kept.
     */
    fun applyFilter(newFilter: SendoFilter?, appendExistedPlusFilter: Boolean) {
        if (appendExistedPlusFilter && newFilter != null) {
            filter?.getParams()?.forEach { (key, value) ->
                if (newFilter.getParam(key) == null) newFilter.setParam(key, value)
            }
        }
        filter = newFilter
        products.clear()
        notifyDataSetChanged()
        loadGeneration++
        isLoading = false
        loadProducts(1)
    }

    /** This adapter draws product rows only, never a sponsor banner row. */
    fun hasSponsorBanner(): Boolean = false

    /** Empties the list (e.g. offline), keeping the filter for the next reload. */
    fun clearItems() {
        products.clear()
        notifyDataSetChanged()
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) applyFilter(filter, false)
    }

    fun updateVisibleRange(first: Int, last: Int) {
        firstVisible = first
        lastVisible = last
    }

    fun loadProducts(page: Int) {
        val current = filter ?: return
        if (isLoading) return
        isLoading = true
        val gen = loadGeneration
        val params = HashMap(current.getParams())
        params[FilterKeys.pageKey()] = page.toString()
        val path = current.getParam(FilterKeys.categoryPathKey())
        // The promotion list's "all" tab (its first load names no category, a tap on it the marker
        // "promotion_tab_all" as category path) lists every promotion: mob/product/promotion.
        if (current.getParam(FilterKeys.promotionKey()) != null && (path.isNullOrBlank() || path == "promotion_tab_all")) {
            params.remove(FilterKeys.categoryPathKey())
            ProductService.instance.getProductListPromotionOutCategory(object : Subscriber<HttpResponseWrapper<List<Product>>>() {
                override fun onNext(result: HttpResponseWrapper<List<Product>>) = onPage(page, result.body().orEmpty(), gen)
                override fun onError(e: Throwable) = onFailure(e, gen)
            }, params)
            return
        }
        ProductService.instance.getProductList(object : Subscriber<HttpResponseWrapper<ProductListRes>>() {
            override fun onNext(result: HttpResponseWrapper<ProductListRes>) = onPage(page, result.body()?.productList.orEmpty(), gen)
            override fun onError(e: Throwable) = onFailure(e, gen)
        }, path, params)
    }

    private fun onPage(page: Int, list: List<Product>, gen: Int) {
        if (gen != loadGeneration) return
        isLoading = false
        if (page <= 1) searchCategory = list.firstOrNull()?.searchCategory
        val start = products.size
        products.addAll(list)
        notifyItemRangeInserted(start, list.size)
        pagingState?.onItem(list)
    }

    private fun onFailure(e: Throwable, gen: Int) {
        if (gen != loadGeneration) return
        isLoading = false
        pagingState?.onError2(e.message ?: "")
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        val style = productListView?.currentStyle ?: 1
        val layout = productListView?.resolveStyleRes(style, false) ?: R.layout.product_item_detail_v2
        return ProductHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val product = products[position]
        holder.itemView.findViewById<TextView>(R.id.tvName)?.text = product.name
        ImageLoader.loadImage(holder.itemView.context, holder.itemView.findViewById<ImageView>(R.id.ivProImage), product.image)
        // A tap opens the product as the home feed's card does: its deep link, else its detail screen.
        holder.itemView.setOnClickListener {
            val activity = productListView?.fragment?.activity as? BaseActivity ?: return@setOnClickListener
            if (!product.deeplink.isNullOrEmpty()) activity.navigator().goToDeeplink(activity, product.deeplink, isNewSessionKey = true)
            else activity.navigator().goToProductDetailScreen(activity, bundleOf("product_id" to (product.productId ?: 0),
                "IS_SEN_MALL" to (product.isSenmall ?: 0), "PRODUCT_NAME" to product.name, "PRODUCT_DETAILS" to product))
        }
    }
}
