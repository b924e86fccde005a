/*
 * Shows a horizontal category strip above a filtered product list, in promotion or hot-sale mode
 * as chosen by newInstance. loadProducts builds a SendoFilter from catePath and hands it to the
 * ProductListView, and asks ProductLoader for categories while the held list is null or empty. The
 * onGetCate callbacks install the category adapter and a new layout manager, and
 * onCategorySelected changes catePath and reloads. catePath, selectedIndex, cateName and
 * categories are shared by these methods, and the view tree is inflated once and cached in
 * rootView.
 */
package com.garlano.module.product.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.base.BaseSupportListFragment
import com.garlano.common.customview.ProductListView
import com.garlano.common.mix.ProductListAdapter
import com.garlano.core.models.SendoFilter
import com.garlano.model.Category
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.EmptyView
import unnamed.FilterKeys
import unnamed.AppConfig2
import unnamed.TrackingEvents.AppConfigHolder
import unnamed.PromotionCategoryAdapter
import unnamed.ProductLoader
import unnamed.MainThreadExecutor as ThreadDispatcherInstance
import unnamed.ConnectivityHelper as Utils
import unnamed.ResultCallback3

class PromotionListFragment : BaseSupportListFragment(), ResultCallback3<Any?> {
    private var cateName = ""
    private var catePath = ""
    private var categories: List<Category>? = null
    private var categoryAdapter: PromotionCategoryAdapter? = null
    private var categoryRecycler: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Stays -1 until newInstance or a category callback sets it.
     */
    private var selectedIndex = -1
    /**
     * Set only by newInstance; picks the promotion branch in loadProducts and onCreateView.
     */
    private var promotionMode = false
    private val productLoader = ProductLoader()
    private var emptyView : EmptyView? = null
    /**
     * Kept across onCreateView calls, so lookups, listener setup and the first load run only once.
     */
    private var rootView: View? = null
    private var productListView: ProductListView? = null


    /**
     * Shows the loading state, requests categories if none are held, then pushes a new filter. In
     * promotion mode a filter is always sent, with a path only when catePath is non-blank; in
     * hot-sale mode no filter is sent while catePath is blank.
     */
    private fun loadProducts() {
        emptyView?.showLoading()
        if (promotionMode) {
            if (categories == null || categories?.size == 0) {
                productLoader.loadCatePromotion()
            }
            val filter = SendoFilter()
            if (!catePath.isBlank()) {
                filter.setParam(FilterKeys.categoryPathKey(), catePath)
            }
            filter.inputType = 1
            filter.pageSize = AppConfig2.timeoutSeconds
            filter.setParam(FilterKeys.promotionKey(), true.toString())
            productListView?.setSendoFilter(filter)
        } else {
            if (categories == null || categories?.size == 0) {
                productLoader.loadCateHotSale()
            }
            val filter = SendoFilter()
            if (!catePath.isBlank()) {
                filter.setParam(FilterKeys.categoryPathKey(), catePath)
                filter.inputType = 1
                filter.pageSize = AppConfig2.timeoutSeconds
                filter.setParam(FilterKeys.hotSaleKey(), true.toString())
                productListView?.setSendoFilter(filter)
            }
        }
        (productListView?.adapter as? ProductListAdapter)?.setRefreshing(false)
    }

    /**
     * The tab is highlighted before the network check, so offline the selection still moves but
     * only the product list is cleared, while catePath and selectedIndex keep their old values.
     * With a list, index must lie within it; a null list gives an empty path and title.
     */
    fun onCategorySelected(index: Int) {
        val adapter = productListView?.adapter as? ProductListAdapter ?: return
        // Selection is ignored while the list adapter reports a sponsor banner.
        if (adapter.hasSponsorBanner()) return
        categoryAdapter?.setSelectedPosition(index)
        if (Utils.isAnyNetworkConnected(context)) {
            catePath = categories?.get(index)?.urlPath ?: ""
            selectedIndex = index
            cateName = categories?.get(index)?.title ?: ""
            loadProducts()
        } else (productListView?.adapter as? ProductListAdapter)?.clearItems()

    }


    /**
     * Replaces the held list and rebuilds the adapter with the current selectedIndex and a fresh
     * HotSaleLayoutManager.
     */
    fun onGetCateHotSale(categories: List<Category>?) {
        this.categories = categories
        categoryAdapter = PromotionCategoryAdapter(this, categories, selectedIndex)
        categoryRecycler?.adapter = categoryAdapter
        layoutManager = HotSaleLayoutManager(context)
        categoryRecycler?.layoutManager = layoutManager
        // Only auto-selects the first category when no path was given and the list is not empty.
        if (catePath.isBlank() && !categories.isNullOrEmpty()) {
            // For example, with a blank catePath and categories [A, B], A's path and title are
            // taken and index 0 selected; loadProducts then sees a non-empty list, so it sends the
            // filter without requesting categories again.
            catePath = categories?.get(0)?.urlPath ?: ""
            selectedIndex = 0
            cateName = categories?.get(0)?.title ?: ""
            categoryAdapter?.setSelectedPosition(0)
            loadProducts()
        }
    }

    /**
     * Mutates the given list in place: forAppTab goes to index 0, then allTab in front of it, so
     * [X] becomes [allTab, forAppTab, X] and selectedIndex 0 points at allTab. A null list stays
     * null with no tabs added, and loadProducts is not called here.
     */
    fun onGetCatePromotion(categories: MutableList<Category>?) {
        this.categories = categories
        selectedIndex = 0
        categories?.let {
            val forAppTab = Category()
            forAppTab.title = getString(R.string.all_cate_promotion_app)
            forAppTab.urlPath = "promotion_tab_for_app"
            it.add(0, forAppTab)
        }
        categories?.let {
            val allTab = Category()
            allTab.title = getString(R.string.all_cate_promotion)
            allTab.urlPath = "promotion_tab_all"
            it.add(0, allTab)
        }
        // this.categories is the same list object, so the adapter sees both inserted tabs.
        categoryAdapter = PromotionCategoryAdapter(this, this.categories, selectedIndex)
        categoryRecycler?.adapter = categoryAdapter
        layoutManager = PromotionLayoutManager(context)
        categoryRecycler?.layoutManager = layoutManager

    }


    companion object Factory {
        /**
         * Categories start as an empty list so the first loadProducts call requests them; position
         * becomes the selectedIndex given to the category adapter.
         */
        fun newInstance(catePath: String, position: Int, cateName: String, isPromotion: Boolean): PromotionListFragment {
            val fragment = PromotionListFragment()
            fragment.catePath = catePath
            fragment.categories = ArrayList()
            fragment.selectedIndex = position
            fragment.cateName = cateName
            fragment.promotionMode = isPromotion
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Title and toolbar tag are set on every call, before the cached view is returned.
        if (promotionMode) {
            setActivityTitle(AppConfigHolder.Titles.promotion())
            setToolbarTag(getString(R.string.nav_header_title_promo))
        } else {
            setActivityTitle(AppConfigHolder.Titles.bestSale())
            setToolbarTag(getString(R.string.nav_header_title_best_sale))
        }
        (activity as BaseUIActivity).setLayoutType(4)
        if (rootView != null) {
            return rootView
        }
        // First creation only: finds the views, registers this fragment as listener and as the
        // loader's view, then starts loading, so the loader is attached before loadProducts asks
        // it for categories.
        rootView = inflater.inflate(R.layout.promotion_list_fragment, container, false)
        emptyView = rootView?.findViewById(R.id.flEmptyView)
        categoryRecycler = rootView?.findViewById(R.id.rvListCategory)
        productListView = rootView?.findViewById<View>(R.id.rvListProduct) as ProductListView
        productListView?.setSendNotifyVMToViewListener(this)
        productListView?.fragment = this
        productLoader.attachView(this)
        loadProducts()
        return rootView

    }

    /**
     * The EmptyView update is posted to the main thread.
     */
    override fun onItem(item: Any?) {
        ThreadDispatcherInstance.runOnMainThread{showEmptyOnSuccess()}
    }

    private fun showEmptyOnSuccess() {
        emptyView.let {
           it?.hideAll()
        }
    }

    /**
     * Errors do the same as success: every state of the EmptyView is hidden, and onComplete does
     * nothing.
     */
    override fun onError2(error: String) {
        ThreadDispatcherInstance.runOnMainThread{showEmptyOnError()}
    }

    private fun showEmptyOnError() {
        emptyView.let {
            it?.hideAll()
        }
    }
    override fun onComplete() {  }


}
