/*
 * Shows the brand list screen: a horizontal category menu above a two-column sticky-header grid of
 * brands. Each onCreateView inflates a new root and creates a new BrandLoader with this fragment
 * as listener, while the menu and list adapters are reused if they already exist. brandLoaded
 * decides whether a fetch starts: with a network connection the loader is asked, otherwise a retry
 * view is shown; onBrandLoaded then fills the list adapter and the menu's categories. Picking a
 * category records its position and returns the list to the top, the more button opens
 * BrandListFragment with that position and the menu's scroll state, and tapping a brand opens
 * BrandDetailFragment with its path and name.
 */
package com.garlano.module.product.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.garlano.R
import com.garlano.common.mix.stickyheader.StickyLayoutManager
import com.garlano.model.Brand
import com.garlano.model.BrandCategory
import com.garlano.model.BrandItem
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.EmptyView
import unnamed.BrandListAdapter
import unnamed.BrandLoader
import unnamed.BrandMenuAdapter
import unnamed.ConnectivityHelper
import unnamed.DeepLinkRouter
import unnamed.EndlessScrollListener2
import unnamed.TrackingEvents
import unnamed.ViewIds11

class BrandFragment : BaseFragment(), BrandLoader.BrandListener, BrandMenuAdapter.BrandMenuListener, BrandListAdapter.OnBrandClickListener {
    private var presenter: BrandLoader? = null
    private var brandAdapter: BrandListAdapter? = null
    private var menuLayoutManager: LinearLayoutManager? = null
    private var menuAdapter: BrandMenuAdapter? = null
    private var rootView: View? = null
    /**
     * Menu position of the last selected category; only stored here and passed on by
     * onMoreBrandClick.
     */
    private var selectedPosition = 0
    private var menuPositionIndex = 0
    private var menuScrollOffset = 0
    /**
     * Set only once a non-null brand arrives, so later view recreations skip the fetch and keep
     * showing the data already held by the reused adapters.
     */
    private var brandLoaded = false
    private var brandViewCache = mutableMapOf<Int, View?>()

    /**
     * Unlike the detail screen, this inflates a new root on every call, so the view cache must be
     * empty by now; onDestroyView clears it for that reason.
     */
    @SuppressLint("InflateParams")
    //BaseFragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActivityTitle(TrackingEvents.AppConfigHolder.titleBaseShop)
        rootView = inflater.inflate(R.layout.brand_fragment, null, false)

        presenter = BrandLoader()
                .also {
                    it.setListener(this@BrandFragment)
                }

        if (menuAdapter == null) {
            menuAdapter = BrandMenuAdapter()
        }

        menuAdapter?.setListener(this)

        menuLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        rootView?.findViewById<RecyclerView>(ViewIds11.rvListMenu)?.layoutManager = menuLayoutManager

        rootView?.findViewById<RecyclerView>(ViewIds11.rvListMenu)?.adapter = menuAdapter

        // If the fragment has no activity the adapter stays null, and every later brandAdapter
        // call, including the span lookup, becomes a no-op.
        if (brandAdapter == null) {
            brandAdapter = activity?.let { BrandListAdapter(it) }
        }

        brandAdapter?.setListener(this)

        // Two columns; the first three rows span both
        val brandLayoutManager = StickyLayoutManager(context, 2, brandAdapter)
        // The header rows span both columns and all products take one column each.
        brandLayoutManager.setSpanLookup(BrandSpanSizeLookup(brandAdapter))

        rootView?.findViewById<RecyclerView>(ViewIds11.rvListBrand)?.layoutManager = brandLayoutManager
        rootView?.findViewById<RecyclerView>(ViewIds11.rvListBrand)?.adapter = brandAdapter
        rootView?.findViewById<RecyclerView>(ViewIds11.rvListBrand)?.addOnScrollListener(BrandScrollListener(brandLayoutManager, this))

        // The loader receives the fragment before loadBrand is called below.
        presenter?.setFragment(this)

        if (!brandLoaded) {
            if (ConnectivityHelper.isAnyNetworkConnected(baseActivity)) {
                presenter?.loadBrand()
            } else {
                showRetryView()
            }
        }

        setNavigationState(16, true)

        return rootView
    }

    /**
     * The search text is reapplied on every resume, so it is restored after returning from the
     * brand or list screens started from here.
     */
    override fun onResume() {
        super.onResume()
        setSearchText(getString(R.string.nav_header_title_trademark))
    }

    //BrandListAdapter.BrandListener
    override fun onBrandSelected(brandObj: BrandItem) {
        val bundle = Bundle()
        bundle.putString("brand_path", brandObj?.urlPath)
        bundle.putString("brand_name", brandObj?.name)
        DeepLinkRouter.showFragmentActivity(activity, "BrandDetailFragment", BaseStartActivity::class.java, bundle)
    }

    //BrandMenuAdapter.BrandMenuListener
    override fun onMoreBrandClick() {
        // Records the first visible menu item and its left edge relative to the list padding; for
        // example, a child at left 10 with padding 16 gives an offset of -6, meaning it is
        // scrolled 6 px past the padding.
        menuPositionIndex = menuLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val view = brandMenuList.getChildAt(0)
        menuScrollOffset = if (view != null) view.left - brandMenuList.paddingLeft else 0

        val bundle = Bundle()
        bundle.putInt("position", selectedPosition)
        bundle.putInt("positionIndex", menuPositionIndex)
        bundle.putInt("topViewPositionOffset", menuScrollOffset)
        DeepLinkRouter.showFragmentActivity(activity, "BrandListFragment", BaseStartActivity::class.java, bundle)
    }

    //BrandLoader.BrandListener
    override fun onBrandLoaded(brand : Brand?) {
        // A null brand is still passed to the adapter, but brandLoaded and the menu categories
        // change only for a non-null one.
        brandAdapter?.setBrand(brand)
        if (brand != null) {
            brandLoaded = true
            menuAdapter?.setCategories(brand.categories)
        }
    }

    override fun onCategorySelected(category: BrandCategory?, position: Int) {
        selectedPosition = position
        brandAdapter?.setBrandCategory(category)
        brandAdapter?.notifyDataSetChanged()
        // Posting delays the scroll until after the queued layout work from notifyDataSetChanged,
        // so it applies to the new category's rows.
        brandList.post({ scrollBrandListToTop() })
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if(isLoading) {
            rootView?.findViewById<EmptyView>(ViewIds11.flEmptyView)?.showLoading()
        } else {
            rootView?.findViewById<EmptyView>(ViewIds11.flEmptyView)?.hideAll()
        }
    }

    private fun showRetryView() {
        // The guard matters because getString needs the fragment to be attached to a context.
        if (isAdded) {
            emptyView.showNoWifi()
            emptyView.setOnClickRetryWifi(View.OnClickListener { view ->
                if (!ConnectivityHelper.isAnyNetworkConnected(baseActivity)) {
                    Snackbar.make(view.rootView, getString(R.string.not_connect_internet), Snackbar.LENGTH_LONG).show()
                } else {
                    // With a connection, the retry button fetches again only when the list has no
                    // items; otherwise it just hides the empty view.
                    if ((brandAdapter?.itemCount ?: 0) <= 0) {
                        presenter?.loadBrand()
                    } else {
                        emptyView.hideAll()
                    }
                }
            })
        }
    }

    private fun scrollBrandListToTop() {
        brandList.scrollToPosition(0)
    }

    private class BrandSpanSizeLookup(val adapter: BrandListAdapter?) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Header rows take the full row; without the banner row there are only two of them.
            return if (adapter?.getItemViewType(position) != BrandListAdapter.TYPE_PRODUCT_VIEW) 2 else 1
        }
    }

    /**
     * The fragment's brandAdapter is looked up on each loadMore call, so the listener always uses
     * whichever adapter the fragment holds at that moment; the page number is ignored.
     */
    private class BrandScrollListener(val layoutManager: StickyLayoutManager, val fragment: BrandFragment) : EndlessScrollListener2(layoutManager) {
        override fun loadMore(page: Int) {
            fragment.brandAdapter?.loadMore()
        }
    }

    private val brandMenuList: RecyclerView
        get() = findCachedView(ViewIds11.rvListMenu) as RecyclerView

    private val brandList: RecyclerView
        get() = findCachedView(ViewIds11.rvListBrand) as RecyclerView

    private val emptyView: EmptyView
        get() = findCachedView(ViewIds11.flEmptyView) as EmptyView

    private fun findCachedView(resId:Int): View? {
        // While onCreateView runs the fragment has no view yet, so rootView is searched instead. A
        // null result is cached as well, and stays null until clearViewCache runs.
        return brandViewCache.getOrPut(resId) { return@getOrPut (view ?: rootView)?.findViewById<View>(resId) }
    }

    /**
     * Needed because each onCreateView inflates a new root, and views cached from the old one
     * would no longer be on screen.
     */
    override fun clearViewCache() {
        brandViewCache.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object
}
