/*
 * Shows a horizontal strip of brand categories above a two-column grid of brands, with data coming
 * from a BrandLoader that reports back through listener callbacks. onCreateView builds the view
 * once and keeps it in rootView, so later calls only refresh both adapters, and it starts the load
 * only while brandsScrolled is still false. onBrandLoaded hops to the UI thread, where applyBrand
 * fills the menu and grid and restores the menu scroll position. Tapping a category swaps the
 * grid's items, and tapping a brand logs a tracking event and opens the detail screen with the
 * brand's path and name. Views found through getCachedView stay in viewCache until onDestroyView
 * clears it.
 */
package com.garlano.module.product.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Brand
import com.garlano.model.BrandCategory
import com.garlano.model.BrandItem
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.EmptyView
import unnamed.BrandAdapter
import unnamed.BrandLoader
import unnamed.BrandMenuAdapter
import unnamed.DeepLinkRouter
import unnamed.TrackingEvents
import unnamed.TrackingManager
import unnamed.ViewIds

class BrandListFragment : BaseFragment(), BrandMenuAdapter.BrandMenuListener, BrandLoader.BrandListener, BrandAdapter.OnBrandClickListener {
    /**
     * Menu position restored after the first load, read from the "positionIndex" argument.
     */
    private var initialPositionIndex: Int = 0
    /**
     * Offset passed with initialPositionIndex to scrollToPositionWithOffset.
     */
    private var topViewOffset: Int = 0
    private var categoryPosition: Int = 0
    private var brandPresenter: BrandLoader? = null
    private var rootView: View? = null
    /**
     * Set once applyBrand has run; onCreateView starts a load only while this is false.
     */
    private var brandsScrolled: Boolean = false
    private var menuAdapter: BrandMenuAdapter? = null
    private var brandAdapter: BrandAdapter? = null
    private var menuLayoutManager: LinearLayoutManager? = null


    companion object {
        fun newInstance(bundle: Bundle): BrandListFragment = BrandListFragment().apply { this.arguments = bundle }
    }

    private fun applyBrand(brand: Brand?) {
        menuAdapter?.setCategories(brand?.categories)
        // The grid starts with the items of the category at categoryPosition, the same index the
        // menu was told to select in onCreateView; a null brand or category list passes null.
        brandAdapter?.setBrands(brand?.categories?.get(categoryPosition)?.brandItems)
        // Only -1 skips the scroll, so the default argument 0 still scrolls the menu to its first
        // item.
        if (initialPositionIndex != -1) {
            menuLayoutManager?.scrollToPositionWithOffset(initialPositionIndex, topViewOffset)
        }
        brandsScrolled = true
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // The EmptyView doubles as the loading indicator and is hidden entirely once loading ends.
        if (isLoading)
            (getCachedView(ViewIds.flEmptyView) as EmptyView).showLoading()
        else (getCachedView(ViewIds.flEmptyView) as EmptyView).hideAll()
    }

    override fun onBrandClick(brand: BrandItem) {
        val trackingEvent = TrackingEvents.Event()
        trackingEvent.category = TrackingEvents.BrandList.getEventCategory()
        trackingEvent.action = TrackingEvents.BrandList.getBrandItemClickAction()
        TrackingManager.getInstance(requireContext()).sendEvent(trackingEvent)
        val bundle = Bundle()
        // The detail screen is handed the brand under these two keys; a null path or name is
        // stored as null.
        bundle.putString("brand_path", brand?.urlPath)
        bundle.putString("brand_name", brand?.name)
        DeepLinkRouter.showFragmentActivity(activity, "BrandDetailFragment", BaseStartActivity::class.java, bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.setActivityTitle(TrackingEvents.Screens.getBrandListScreen())
        // The inflated view is kept across view recreations, so the adapters and their data
        // survive and the else branch only redraws the existing lists.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.brand_list_fragment, null, false)
            // Missing arguments fall back to 0; for example, with no "position" the first category
            // is selected and shown.
            this.categoryPosition = arguments?.getInt("position", 0) ?: 0
            this.initialPositionIndex = arguments?.getInt("positionIndex", 0) ?: 0
            this.topViewOffset = arguments?.getInt("topViewPositionOffset", 0) ?: 0
            brandPresenter = BrandLoader()
            brandPresenter?.setListener(this@BrandListFragment)
            brandPresenter?.setFragment(this@BrandListFragment)
            // The menu adapter is created only once, so the selected position is set only on first
            // creation.
            if (menuAdapter == null) {
                menuAdapter = BrandMenuAdapter()
                menuAdapter?.setSelectedPosition(categoryPosition)
            }
            this.menuAdapter?.setListener(this@BrandListFragment)
            this.menuLayoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
            val rvBrandMenu = rootView?.findViewById<RecyclerView>(ViewIds.rvListMenu)

            rvBrandMenu?.layoutManager = menuLayoutManager
            rootView?.findViewById<RecyclerView>(ViewIds.rvListMenu)?.adapter = menuAdapter
            // Two columns of brand tiles.
            val gridLayoutManager = object : GridLayoutManager(context, 2) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    // Exceptions thrown while laying out children are ignored
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (ignored: Exception) {
                    }

                }

            }
            rootView?.findViewById<RecyclerView>(ViewIds.rvListBrand)?.setLayoutManager(gridLayoutManager)
            if (brandAdapter == null) {
                brandAdapter = BrandAdapter(context)
                brandAdapter?.listener = this@BrandListFragment
            }
            rootView?.findViewById<RecyclerView>(ViewIds.rvListBrand)?.adapter = brandAdapter
            if (!brandsScrolled) {
                brandPresenter?.loadBrand()
            }
        } else {
            if (menuAdapter != null) {
                menuAdapter?.notifyDataSetChanged()
            }
            if (brandAdapter != null) {
                brandAdapter?.notifyDataSetChanged()
            }

        }
        // This returns the kept rootView, which the framework assigns as the fragment's view.
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setNavigationState(16, true)
        super.setSearchText(getString(R.string.nav_header_title_list_brand))
    }

    override fun onBrandLoaded(brand: Brand?) {
        // applyBrand updates adapters, so it is posted to the UI thread; with no activity
        // attached, the result is dropped.
        if (activity != null) {
            activity!!.runOnUiThread { applyBrand(brand) }
        }
    }

    override fun onCategorySelected(brandCategory: BrandCategory?, position: Int) {
        if (brandAdapter != null) {
            // Only the grid changes here, and a null category passes null as its items.
            brandAdapter?.setBrands(brandCategory?.brandItems)
        }
    }

    /**
     * Looks ids up under the fragment's view, or under rootView while onCreateView runs, and caches
     * only non-null hits, so a missing id is searched again on every call.
     */
    fun getCachedView(id: Int): View? {
        var cachedView: View? = viewCache[id]

        if (cachedView == null) {
            // Falling back to rootView lets onLoadingChanged find the empty view while
            // onCreateView is still running.
            val root = this.view ?: rootView
            if (root != null) {
                val v = root.findViewById<View>(id)
                if (v != null) {
                    viewCache[id] = v
                    return v
                }
            }
        }

        return cachedView
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super drops references into the old hierarchy; the kept rootView's ids
        // are looked up again on the next use.
        clearViewCache()
    }


}
