/*
 * Shows one brand's detail screen: a three-column menu grid above a two-column sticky-header body
 * list. The first onCreateView inflates the layout, keeps it in rootView and wires both adapters,
 * the pull-to-refresh control and an endless-scroll listener. Later calls return the same view and
 * only tell both adapters to redraw. The menu adapter gets this fragment as its listener, and
 * onMenuSelected switches the body adapter's tab and then scrolls the body back to its first row.
 * The brand path and name are read from the arguments under "brand_path" and "brand_name".
 */
package com.garlano.module.product.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.R
import com.garlano.common.mix.stickyheader.StickyLayoutManager
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import unnamed.BrandDetailBodyAdapter
import unnamed.BrandDetailMenuAdapter
import unnamed.EndlessScrollListener2
import unnamed.MainThreadExecutor
import unnamed.ResourceIds
import unnamed.ViewIds11

class BrandDetailFragment : BaseFragment(), BrandDetailMenuAdapter.BrandDetailMenuListener {
    private var bodyAdapter: BrandDetailBodyAdapter? = null
    private var menuAdapter: BrandDetailMenuAdapter? = null
    private var rootView: View? = null
    private var brandViewCache = mutableMapOf<Int, View?>()

    /**
     * Because rootView is never reset here, the wiring block runs once per fragment instance and
     * any later call takes the else branch, which returns the existing hierarchy after asking both
     * adapters to rebind.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.brand_detail_fragment, null, false)

            if (menuAdapter == null) {
                menuAdapter = BrandDetailMenuAdapter(context)
            }

            menuAdapter?.setListener(this)

            rootView?.findViewById<RecyclerView>(ViewIds11.rvListMenu)?.layoutManager = GridLayoutManager(activity, 3)
            rootView?.findViewById<RecyclerView>(ViewIds11.rvListMenu)?.adapter = menuAdapter

            val brandPath = arguments?.getString("brand_path")

            // An adapter that already exists is kept and only given the brand path from the
            // current arguments, so its loaded data is not rebuilt.
            if (bodyAdapter == null) {
                bodyAdapter = BrandDetailBodyAdapter(context, this, brandPath)
            } else {
                bodyAdapter?.setBrandPath(brandPath)
            }

            // Two columns; the header row spans both
            val bodyLayoutManager = StickyLayoutManager(context, 2, bodyAdapter)
            bodyLayoutManager.setSpanLookup(StickySpanSizeLookup())
            rootView?.findViewById<RecyclerView>(ResourceIds.rvBrandBodyList)?.layoutManager = bodyLayoutManager
            rootView?.findViewById<RecyclerView>(ResourceIds.rvBrandBodyList)?.adapter = bodyAdapter
            // This listener is added only inside the one-time block, so the list never holds more
            // than one of them.
            rootView?.findViewById<RecyclerView>(ResourceIds.rvBrandBodyList)?.addOnScrollListener(
                BrandDetailScrollListener(bodyLayoutManager, this)
            )

            rootView?.findViewById<SwipeRefreshLayout>(ViewIds11.swipeRefreshLayout)?.setColorSchemeResources(R.color.red)
            rootView?.findViewById<SwipeRefreshLayout>(ViewIds11.swipeRefreshLayout)?.setOnRefreshListener { refreshBody() }
        } else {
            bodyAdapter?.notifyDataSetChanged()
            menuAdapter?.notifyDataSetChanged()
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Run here rather than in onCreateView so the navigation and search text are applied each
        // time the view is created, including when the cached rootView is returned.
        setNavigationState(16, true)
        setSearchText(arguments?.getString("brand_name"))
    }

    /**
     * Category 0 selects the default tab, 1 the second and 2 the third; any other value, such as 5
     * or -1, also falls back to the default tab.
     */
    override fun onMenuSelected(category: Int) {
        when(category) {
            0 -> bodyAdapter?.selectDefaultTab()
            1 -> bodyAdapter?.selectSecondTab()
            2 -> bodyAdapter?.selectThirdTab()
            else -> bodyAdapter?.selectDefaultTab()
        }

        // The scroll runs 300 ms later, so scrollBodyToTop first checks that the fragment still
        // has a view.
        MainThreadExecutor.runDelayed(Runnable { scrollBodyToTop() }, 300)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if(isLoading) {
            rootView?.findViewById<EmptyView>(ViewIds11.flEmptyView)?.showLoading()
        } else {
            rootView?.findViewById<EmptyView>(ViewIds11.flEmptyView)?.hideAll()
        }
    }

    private fun scrollBodyToTop() {
        if (view == null) return
        brandDetailBodyList.smoothScrollToPosition(0)
    }

    private fun refreshBody() {
        bodyAdapter?.refresh()
        // The spinner is stopped right after refresh is requested; loading progress is shown
        // through the EmptyView in onLoadingChanged instead.
        rootView?.findViewById<SwipeRefreshLayout>(ViewIds11.swipeRefreshLayout)?.isRefreshing = false
    }

    private val brandDetailBodyList: RecyclerView
        get() = findCachedView(ResourceIds.rvBrandBodyList) as RecyclerView

    private fun findCachedView(resId:Int): View? {
        // Caches only found views, so a lookup made while there is no view is retried later.
        return brandViewCache[resId] ?: view?.findViewById<View>(resId)?.also { brandViewCache[resId] = it }
    }

    fun getEmptyView() : EmptyView {
        return findCachedView(ViewIds11.flEmptyView) as EmptyView
    }



    /**
     * Called from onDestroyView, so lookups after the view is recreated search the fragment's
     * current view again instead of returning entries found earlier.
     */
    override fun clearViewCache() {
        brandViewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Only position 0 spans both columns; for positions 1, 2, 3, 4 each takes one span, so 1 and 2
     * share a row and 3 and 4 the next.
     */
    private class StickySpanSizeLookup() : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position < 1) 2 else 1
        }
    }

    /**
     * The page number is ignored; the body adapter decides what to fetch next.
     */
    private class BrandDetailScrollListener(val layoutManager: StickyLayoutManager, val fragment: BrandDetailFragment) : EndlessScrollListener2(layoutManager) {
        override fun loadMore(page: Int) {
            fragment.bodyAdapter?.loadMore()
        }
    }

    companion object
}
