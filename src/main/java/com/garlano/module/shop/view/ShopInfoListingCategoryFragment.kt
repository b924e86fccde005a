/*
 * Shows a shop's products for one category in a two-column grid, with three sort tabs (best sale,
 * new, promotion) and endless paging. The first onCreateView reads the arguments once, which fix
 * the shop id and category. findView then builds the grid, attaches the scroll listener and sends
 * the first request through ShopFollowController, which gets this fragment with every request. Tab
 * clicks and load-more share the fields sortType, isPromotion and canLoadMore, which decide what
 * the next request asks for. setProducts, addProducts and showEmptyView are the public ways to put
 * results on screen.
 */
package com.garlano.module.shop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.customview.ProductListView
import com.garlano.model.Category
import com.garlano.model.Product
import com.garlano.module.shop.viewmodel.ShopListingCategoryAdapter
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import unnamed.ShopSortOptions
import unnamed.EndlessScrollListener
import unnamed.ShopCategorySpacingDecoration
import unnamed.ShopFollowController
import unnamed.TrackingEvents

class ShopInfoListingCategoryFragment : BaseFragment() {
    /**
     * Created once in findView and given this fragment. Every tab click empties it, and
     * setProducts and addProducts fill it.
     */
    private var adapter: ShopListingCategoryAdapter? = null
    private var presenter: ShopFollowController? = null
    private var layoutManager: GridLayoutManager? = null

    /**
     * Only passed on to the adapter in setProducts. Which products load is decided by
     * categoryName, taken from the level-3 category.
     */
    private var categoryLv2: Category? = null
    private var categoryLv3: Category? = null
    private var subCategories: List<Category> = ArrayList()

    /**
     * Sent as the category of every product request. It holds the level-3 category's urlPath, or
     * stays empty when that category or its urlPath is absent.
     */
    private var categoryName: String = ""
    private var isPromotion: Boolean = false
    private var shopId: Int = 0
    private var selectedPosition: Int = 0
    /**
     * Each tab click sets this to false, so the scroll listener drops exactly one onLoadMore and
     * then sets it back to true. It starts as true, so paging works before any tab is touched.
     */
    private var canLoadMore = true
    /**
     * Used by load-more and loadProducts(isEvent). The tab handlers pass their sort constant
     * directly but also store it here.
     */
    private var sortType = ShopSortOptions.SORT_BEST_SALE

    /**
     * Kept after onDestroyView, so a recreated view reuses this same hierarchy instead of
     * inflating a new one.
     */
    private var rootView: View? = null

    companion object Factory {
        fun newInstance(data: Bundle): ShopInfoListingCategoryFragment {
            val fragment = ShopInfoListingCategoryFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setActivityTitle(TrackingEvents.ScreenName.PRODUCT_LIST)
        // Inflation, argument reading and wiring happen only on the first call. Later calls just
        // redraw the existing grid, so arguments set afterwards are never read.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.shop_info_listing_category_fragment, container, false)
            readArguments()
            findView(rootView!!)
        } else {
            adapter?.notifyDataSetChanged()
        }

        return rootView
    }

    private fun findView(rootView: View) {
        layoutManager = object : GridLayoutManager(context, 2) {
            // An exception thrown in the layout pass is printed and not rethrown, so that pass
            // ends early without crashing.
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // With two spans, the lookup gives positions 0 and 1 a whole row each and places later
        // items two per row.
        layoutManager?.spanSizeLookup = HeaderSpanSizeLookup()

        adapter = ShopListingCategoryAdapter(activity, this@ShopInfoListingCategoryFragment)
        val recyclerView = rootView.findViewById<ProductListView>(R.id.rvShopInfoListProduct)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(ShopCategorySpacingDecoration(activity))
        // The listener supplies the page number. It is copied into the controller before each
        // request, so that page is fetched with the current sort, promotion flag and discount
        // text.
        val scrollListener = object : EndlessScrollListener(layoutManager!!) {
            override fun onLoadMore(currentPage: Int) {
                // The first load-more after a tab switch is skipped
                if (!canLoadMore) {
                    canLoadMore = true
                    return
                }
                presenter?.currentPage = currentPage
                presenter?.loadProducts(
                    shopId,
                    categoryName,
                    sortType,
                    this@ShopInfoListingCategoryFragment,
                    isPromotion,
                    adapter?.getDiscountText() ?: ""
                )
            }
        }

        rootView.findViewById<ProductListView>(R.id.rvShopInfoListProduct).addOnScrollListener(scrollListener)
        presenter = ShopFollowController()
        // The first request always uses best-sale order without the promotion filter, matching the
        // starting field values. It is sent without a discount-text argument.
        presenter?.loadProducts(shopId, categoryName, ShopSortOptions.SORT_BEST_SALE, this@ShopInfoListingCategoryFragment, false)

        // Opening the info panel also turns off category selection. The cast requires the hosting
        // activity to be a ShopActivity.
        rootView.findViewById<ImageView>(R.id.ivShopInfoMenu).setOnClickListener {
            (activity as ShopActivity).toggleShopInfoPanel()
            (activity as ShopActivity).setCategoryEnabled(false)
        }

        rootView.findViewById<TextView>(R.id.tvShopInfoBestSale).setOnClickListener {
            // The list is emptied and the page reset to 1 before the request, so results for the
            // new sort start a fresh list.
            adapter?.clearProducts()
            rootView.apply {
                val bestSaleTab = findViewById<TextView>(R.id.tvShopInfoBestSale)
                val newTab = findViewById<TextView>(R.id.tvShopInfoNew)
                val promotionTab = findViewById<TextView>(R.id.tvShopInfoPromotion)
                updateTabColors(bestSaleTab, newTab, promotionTab)
            }
            sortType = ShopSortOptions.SORT_BEST_SALE
            presenter?.currentPage = 1
            isPromotion = false
            canLoadMore = false
            presenter?.loadProducts(
                    shopId,
                    categoryName,
                    ShopSortOptions.SORT_BEST_SALE,
                    this@ShopInfoListingCategoryFragment,
                    isPromotion,
                    adapter?.getDiscountText() ?: ""
            )
        }
        rootView.findViewById<TextView>(R.id.tvShopInfoNew).setOnClickListener {
            adapter?.clearProducts()
            rootView.apply {
                val newTab = findViewById<TextView>(R.id.tvShopInfoNew)
                val promotionTab = findViewById<TextView>(R.id.tvShopInfoPromotion)
                val bestSaleTab = findViewById<TextView>(R.id.tvShopInfoBestSale)
                updateTabColors(newTab, promotionTab, bestSaleTab)
            }
            sortType = ShopSortOptions.SORT_NEW
            presenter?.currentPage = 1
            isPromotion = false
            canLoadMore = false
            presenter?.loadProducts(
                    shopId,
                    categoryName,
                    ShopSortOptions.SORT_NEW,
                    this@ShopInfoListingCategoryFragment,
                    isPromotion,
                    adapter?.getDiscountText() ?: ""
            )

        }
        rootView.findViewById<TextView>(R.id.tvShopInfoPromotion).setOnClickListener {
            rootView.apply {
                val promotionTab = findViewById<TextView>(R.id.tvShopInfoPromotion)
                val bestSaleTab = findViewById<TextView>(R.id.tvShopInfoBestSale)
                val newTab = findViewById<TextView>(R.id.tvShopInfoNew)
                updateTabColors(promotionTab, bestSaleTab, newTab)
            }
            // Unlike the other two tabs, this one empties the list after recolouring. The
            // promotion flag is passed as the literal true.
            adapter?.clearProducts()
            sortType = ShopSortOptions.SORT_PROMOTION
            presenter?.currentPage = 1
            isPromotion = true
            canLoadMore = false
            presenter?.loadProducts(
                    shopId,
                    categoryName,
                    ShopSortOptions.SORT_PROMOTION,
                    this@ShopInfoListingCategoryFragment,
                    true,
                    adapter?.getDiscountText() ?: ""
            )
        }
    }

    private fun updateTabColors(targetTab: TextView, otherTab1: TextView, otherTab2: TextView) {
        // Nothing changes when the fragment has no context. Example: tapping New calls this with
        // New first, so New turns red with an up arrow, while Promotion and Best Sale turn black
        // with down arrows.
        context?.let { context ->
            targetTab.setTextColor(ContextCompat.getColor(context, R.color.red))
            otherTab1.setTextColor(ContextCompat.getColor(context, R.color.black))
            otherTab2.setTextColor(ContextCompat.getColor(context, R.color.black))

            targetTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_icon, 0)
            otherTab1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_icon, 0)
            otherTab2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_icon, 0)
        }
    }

    private fun readArguments() {
        // A missing integer key reads as 0, so a bundle without SHOP_INFO_ID requests shop 0.
        arguments?.apply {
            categoryLv2 = getParcelable("SHOP_INFO_CATEGORY_LV2")
            categoryLv3 = getParcelable("SHOP_INFO_CATEGORY_LV3")

            shopId = getInt("SHOP_INFO_ID")
            selectedPosition = getInt("CATE_SELECT_POSITION")
            categoryLv3?.apply {
                // Null children are dropped. Without a level-3 category, the header gets an empty
                // list.
                subCategories = child?.filterNotNull() ?: ArrayList()
                categoryName = urlPath ?: ""
            }
        }
    }

    /**
     * Reloads page 1 with the current sort and promotion flag. It passes isEvent where the tab
     * handlers pass the discount text, and it neither empties the list nor changes canLoadMore.
     */
    fun loadProducts(isEvent: String) {
        presenter?.currentPage = 1
        presenter?.loadProducts(shopId, categoryName, sortType, this@ShopInfoListingCategoryFragment, isPromotion, isEvent)
    }

    fun setProducts(products: List<Product>) {
        // Replaces the adapter data with a mutable copy of the products, along with the header
        // inputs.
        adapter?.setData(products.toMutableList(), subCategories, shopId, categoryLv2, selectedPosition)
    }

    fun addProducts(products: List<Product>) {
        // Appends to whatever the adapter holds; right after a tab click, that is the emptied
        // list.
        adapter?.appendProducts(products)
    }

    fun showEmptyView(isShow: Boolean) {
        // The message and icon are set on every call, even when hiding. Each line looks the view
        // up again, and nothing happens until onCreateView has built rootView.
        rootView?.findViewById<EmptyView>(R.id.llShopInfoEmpty)?.showMessageWithIcon(
                context?.resources?.getString(R.string.shop_error_empty),
                R.drawable.ic_empty_product
        )
        if (isShow) {
            rootView?.findViewById<EmptyView>(R.id.llShopInfoEmpty)?.visibility = View.VISIBLE
        } else {
            rootView?.findViewById<EmptyView>(R.id.llShopInfoEmpty)?.visibility = View.GONE
        }
    }

    // The first two items span the full row
    class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Example: positions 0 and 1 return 2 and fill a row each; positions 2 and 3 return 1 and
         * share the third row, and 4 and 5 share the fourth.
         */
        override fun getSpanSize(position: Int): Int {
            return when (position) {
                0 -> 2
                1 -> 2
                else -> 1
            }
        }
    }

    override fun clearViewCache() {
        // Only empties _viewCache. rootView and its children stay, which is what lets onCreateView
        // reuse them.
        _viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private val _viewCache = mutableMapOf<Int, View>()
}
