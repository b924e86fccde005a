/*
 * Shows recommended products in a two-column grid with a sticky category header, a back-to-top
 * button and page-by-page loading. updateUI fills the adapter's list from the recommendation
 * groups and asks adHelper for the current page. showProducts receives each page, and on page 1 it
 * installs an EndlessScrollListener whose onLoadMore stores the page and requests the next one.
 * selectCategory swaps in another group's products, and showCatePopup opens a category picker that
 * is given this fragment. A receiver registered in onAttach and removed in onDetach reruns
 * setupViews on the login, logout and other actions in its filter.
 */
package com.garlano.module.home.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.mix.stickyheader.StickyLayoutManager2
import com.garlano.model.Product
import com.garlano.model.RecommendHeader
import com.garlano.model.RecommendProduct
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.EmptyView
import unnamed.AdHelper
import unnamed.AppEnvironment
import unnamed.AppLogger
import unnamed.EndlessScrollListener
import unnamed.PagingConfig
import unnamed.Prefs
import unnamed.RecommendListAdapter
import unnamed.ProductTracker
import unnamed.UiThread
import java.util.ArrayList

class HomeRecommendFragment : BaseFragment() {

    /**
     * Nothing here clears rootView, so later onCreateView calls return the same view instead of
     * inflating a new one.
     */
    var rootView: View? = null
        private set
    /**
     * If this list is non-empty when the view is first inflated, onCreateView builds the grid from
     * it through setupRecyclerView instead of showing the empty state.
     */
    var products: List<Product> = arrayListOf()
        private set
    /**
     * Products of the group now on screen; selectCategory passes this old list to updateItems
     * before replacing it.
     */
    var currentProducts: List<Product> = arrayListOf()
    var pageCount: Int? = 0
    /**
     * Set by updateUI only when the first group has products; indexed by selectCategory,
     * setupRecyclerView and the popup.
     */
    private var recommendGroups: List<RecommendProduct> = arrayListOf()
    /**
     * The page last requested; onLoadMore overwrites it, and showProducts resets pagination only
     * while it equals 1.
     */
    private var currentPage: Int = PagingConfig.firstPage()
    private val pageSize: Int = PagingConfig.pageSize()
    var recyclerView: RecyclerView? = null
        private set
    /**
     * The list the updateUI adapter is built on; it is cleared and refilled in place, so the
     * adapter sees changes after notifyDataSetChanged.
     */
    private val adapterItems = arrayListOf<Product>()
    var productAdapter: RecommendListAdapter? = null
    private var layoutManager: StickyLayoutManager2? = null
    private var paginationListener: EndlessScrollListener? = null
    private var toTopScrollListener: RecyclerView.OnScrollListener? = null
    private var cateRecommendPopup: PopupCateRecommend? = null
    private var loginLogoutReceiver: LoginLogoutReceive? = null
    private var intentFilter: IntentFilter? = null
    private var loadingView: EmptyView? = null
    private var selectedIndex: Int = 0

    var adHelper: AdHelper? = null
        private set

    /**
     * Reuses an existing AdHelper, reloads the ad with the stored advertising id, rewires the
     * back-to-top button and replaces the scroll listener.
     */
    fun setupViews() {
        adHelper = adHelper ?: AdHelper(this)
        adHelper?.loadAd(Prefs.shared.get().getString("ADVERTISING_ID_KEY"))

        rootView?.findViewById<TextView>(R.id.tvSwipeUp)
        rootView?.findViewById<TextView>(R.id.tvSwipeDown)
        loadingView = rootView?.findViewById(R.id.flLoading)
        loadingView?.hideLoading()

        rootView?.findViewById<View>(R.id.btnToTop)?.setOnClickListener {
            recyclerView?.scrollToPosition(0)
            (it.findViewById<View>(R.id.btnToTop) as View).visibility = View.GONE
        }

        // Removing the previous listener first keeps repeated setupViews calls from stacking
        // duplicate listeners.
        toTopScrollListener?.let {
            recyclerView?.removeOnScrollListener(it)
        }
        toTopScrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                layoutManager?.let {
                    // Example: if the first fully visible position is 4 or less, the button hides;
                    // at 5 it shows. While layoutManager is still null, the let block is skipped
                    // and visibility is left as is.
                    if (it.findFirstCompletelyVisibleItemPosition() <= 4) {
                        rootView?.findViewById<View>(R.id.btnToTop)?.visibility = View.GONE
                    } else {
                        rootView?.findViewById<View>(R.id.btnToTop)?.visibility = View.VISIBLE
                    }
                }
            }
        }
        toTopScrollListener?.let {
            recyclerView?.addOnScrollListener(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The receiver is created and registered on each attach; onDetach unregisters and clears
        // it.
        if (loginLogoutReceiver == null) {
            loginLogoutReceiver = LoginLogoutReceive()
            // onReceive compares actions case-insensitively against these same strings.
            intentFilter = IntentFilter("com.garlano.login.success")
            intentFilter?.addAction("com.garlano.logout.success")
            intentFilter?.addAction("com.garlano.mOrder.action.success")
            intentFilter?.addAction("com.garlano.rating.success")
            intentFilter?.addAction("com.garlano.notification.success")
            intentFilter?.addAction("com.garlano.rating.success")
            // The receiver is registered on the activity, so onDetach unregisters it from that
            // same activity.
            baseActivity?.registerReceiver(loginLogoutReceiver, intentFilter)
        }
    }

    inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                val action = intent.action
                // Both branches call setupViews, so every listed action has the same effect;
                // intents with other actions do nothing.
                if ("com.garlano.login.success".equals(action, true)
                    || "com.garlano.mOrder.action.success".equals(action, true)
                    || "com.garlano.rating.success".equals(action, true)
                    || "com.garlano.notification.success".equals(action, true)
                    || "com.garlano.rating.success".equals(action, true)
                ) {
                    setupViews()
                }
                if ("com.garlano.logout.success".equals(action, true)) {
                    // on logout success
                    setupViews()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        baseActivity?.trackScreen(AppEnvironment.recommendScreen.screenName())
        (activity as? BaseUIActivity)?.setToolbarMode(0)
        (activity as? BaseUIActivity)?.setToolbarTitle(getString(R.string.toolbar_title_search))

        // For a reused root view, a posted task turns off the adapter's loading and ad flags and
        // redraws. It runs after the current main-thread work.
        if (rootView != null) {
            UiThread.main.post {
                productAdapter?.setLoading(false)
                productAdapter?.setShowAd(false)
                productAdapter?.notifyDataSetChanged()
            }
        } else {
            rootView = inflater.inflate(R.layout.home_recommend_fragment, container, false)
            recyclerView = rootView?.findViewById(R.id.rvListRecommend)
            // An empty adapter gives the list something to show before data arrives. This layout
            // manager is not stored in the layoutManager field, so the listener below reads null,
            // treats the position as 0 and keeps the button hidden until updateUI or
            // setupRecyclerView replace it.
            val initialAdapter = RecommendListAdapter(this, ArrayList())

            recyclerView?.layoutManager = StickyLayoutManager2(context, 2, initialAdapter)
            recyclerView?.adapter = initialAdapter

            rootView?.findViewById<TextView>(R.id.tvSwipeUp)
            rootView?.findViewById<TextView>(R.id.tvSwipeDown)
            loadingView = rootView?.findViewById(R.id.flLoading)
            loadingView?.hideLoading()

            rootView?.findViewById<View>(R.id.btnToTop)?.setOnClickListener {
                recyclerView?.scrollToPosition(0)
                (it.findViewById<View>(R.id.btnToTop) as View).visibility = View.GONE
            }

            // With products already held, the grid is built now; otherwise the empty state shows
            // and a new AdHelper starts loading the ad.
            if (products.size > 0) {
                setupRecyclerView()
            } else {
                loadingView?.showEmpty()
                adHelper = AdHelper(this)
                adHelper?.loadAd(Prefs.shared.get().getString("ADVERTISING_ID_KEY"))
            }

            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // A null layout manager counts as position 0, which hides the button.
                    if ((layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0) <= 4) {
                        rootView?.findViewById<View>(R.id.btnToTop)?.visibility = View.GONE
                    } else {
                        rootView?.findViewById<View>(R.id.btnToTop)?.visibility = View.VISIBLE
                    }
                }
            })
        }

        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        // Any exception from unregisterReceiver is ignored. The field is cleared either way, so
        // the next onAttach creates and registers a fresh receiver.
        try {
            loginLogoutReceiver?.let {
                baseActivity?.unregisterReceiver(it)
            }
        } catch (e: Exception) {
        }
        loginLogoutReceiver = null
    }

    override fun onPause() {
        super.onPause()
        layoutManager?.stop()
    }

    override fun onResume() {
        super.onResume()
        // The loading container becomes visible 250 ms after each resume, through a task posted to
        // the main thread.
        UiThread.main.postDelayed({
            rootView?.findViewById<View>(R.id.loadingContainer)?.visibility = View.VISIBLE
        }, 250)
    }

    /**
     * x must be a valid index into recommendGroups; only emptiness is checked. Example: with three
     * groups, x = 2 shows the third group. The method marks the category, detaches the old
     * pagination listener, swaps the products, installs a new listener and scrolls to the top.
     */
    fun selectCategory(x: Int) {
        if (recommendGroups.size > 0) {
            selectedIndex = x
            productAdapter?.setSelectedCategory(recommendGroups[x]?.category)
            paginationListener?.let {
                recyclerView?.removeOnScrollListener(it)
            }
            recommendGroups[x]?.let { recommendGroup ->
                recommendGroup.products?.let {
                    productAdapter?.updateItems(currentProducts, it)
                    currentProducts = it
                }
            }

            // The new listener starts from currentPage, so paging continues from the last
            // requested page instead of restarting.
            paginationListener = object : EndlessScrollListener(layoutManager, currentPage) {
                override fun onLoadMore(page: Int) {
                    currentPage = page
                    adHelper?.loadPage(currentPage, pageSize)
                }
            }
            paginationListener?.let {
                recyclerView?.addOnScrollListener(it)
            }
            // Posted so the scroll runs after the current main-thread work, including the item
            // update above.
            UiThread.main.post { layoutManager?.scrollToPositionWithOffset(0, 0) }
        }
    }

    /**
     * The new adapter works on the same list object as products. In the span rule, headers and
     * position 0 take both columns and every other item takes one. Example: position 0 → 2, a
     * header at 1 → 2, a product at 2 → 1.
     */
    fun setupRecyclerView() {
        UiThread.main.post {
            if (products.size > 0) {
                productAdapter = RecommendListAdapter(this, products as MutableList<Product>)
                layoutManager = StickyLayoutManager2(context, 2, productAdapter)
                layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (productAdapter?.getItem(position) is RecommendHeader) 2 else if (position == 0) 2 else 1
                    }
                }
                layoutManager?.setStickyEnabled(true)
                recyclerView?.layoutManager = layoutManager

                // The saved category is restored only when selectedIndex is still in range.
                if (recommendGroups.size > 0 && selectedIndex < recommendGroups.size) {
                    productAdapter?.setSelectedCategory(recommendGroups[selectedIndex]?.category)
                }
                recyclerView?.adapter = productAdapter

                paginationListener =
                    object : EndlessScrollListener(layoutManager, currentPage) {
                        override fun onLoadMore(page: Int) {
                            currentPage = page
                            adHelper?.loadPage(currentPage, pageSize)
                        }
                    }
                paginationListener?.let {
                    recyclerView?.addOnScrollListener(it)
                }
                // Reports the displayed products to the shared tracker once the grid is built.
                ProductTracker.shared.get()?.track(products)
            }
        }
    }

    /**
     * Scrolls so position 1, the header in updateUI's layout, sits at the top before the picker
     * opens. The picker gets this fragment, the current selection and all groups. The dim overlay
     * shown here is hidden by hideDimBackground.
     */
    fun showCatePopup(view: View) {
        if (recommendGroups.size > 0) {
            layoutManager?.scrollToPositionWithOffset(1, 0)
            cateRecommendPopup = PopupCateRecommend()
            cateRecommendPopup?.attachToAnchor(view)
            cateRecommendPopup?.setRecommendFragment(this)
            cateRecommendPopup?.setSelectedPosition(selectedIndex)
            cateRecommendPopup?.setProducts(recommendGroups)
            cateRecommendPopup?.setPosition(Gravity.BOTTOM)
            rootView?.findViewById<View>(R.id.dimBackground)?.visibility = View.VISIBLE
            activity?.supportFragmentManager?.let {
                cateRecommendPopup?.show(it, null)
            }
        }
    }

    fun hideDimBackground() {
        rootView?.findViewById<View>(R.id.dimBackground)?.visibility = View.GONE
    }

    /**
     * The first call creates the adapter over adapterItems, with an app-context layout manager;
     * later calls only clear the list and notify. Items go in this order: an empty Product at 0,
     * then the header, then the first group's products. Example: a group of 6 gives 8 items, where
     * positions 0 and 1 span two columns and 2 through 7 take one column each.
     */
    fun updateUI(recommends: List<RecommendProduct>?) {
        AppLogger.logDebug("TULV888", "HomeRecommendFragment --> updateUI")
        adapterItems.clear()
        if (productAdapter != null) {
            productAdapter?.notifyDataSetChanged()
        } else {
            productAdapter = RecommendListAdapter(this, adapterItems)
            layoutManager = StickyLayoutManager2(SendoApp.getInstance(), 2, productAdapter)
            layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The bounds check keeps getItem from being asked for a position past the
                    // adapter's count.
                    return if ((productAdapter?.itemCount
                            ?: 0) > position && productAdapter?.getItem(position) is RecommendHeader
                    ) 2 else if (position == 0) 2 else 1
                }
            }

            layoutManager?.setStickyEnabled(true)
            recyclerView?.layoutManager = layoutManager
            recyclerView?.adapter = productAdapter
        }
        adapterItems.add(Product())
        // Only the first group decides whether the header is shown. A null or empty list skips the
        // block.
        if (recommends?.firstOrNull()?.products?.isNotEmpty() == true) {
            val recommendHeader = RecommendHeader()
            recommendHeader.setTitle(getString(R.string.recommend_title))
            recommendHeader.setType(1)
            recommendHeader.setRecommendProducts(recommends)

            recommendGroups = recommends
            adapterItems.add(recommendHeader)
            recommendGroups[0]?.products?.let {
                currentProducts = it
                adapterItems.addAll(it)
                ProductTracker.shared.get()?.track(currentProducts)
            }
        }
        productAdapter?.notifyDataSetChanged()

        // A type-2 header goes to the adapter through addHeader after the list is refreshed. The
        // current page is then requested from adHelper.
        val headerAd = RecommendHeader()
        headerAd.setType(2)
        productAdapter?.addHeader(headerAd)

        adHelper?.loadPage(currentPage, pageSize)
    }

    /**
     * Each page goes to the adapter. Only when currentPage is 1 is the pagination listener
     * replaced with one starting at page 1 and the loading view hidden; later pages only update
     * the adapter.
     */
    fun showProducts(products: List<Product>) {
        productAdapter?.setProducts(products)
        if (currentPage == 1) {
            paginationListener?.let {
                recyclerView?.removeOnScrollListener(it)
            }
            paginationListener =
                object : EndlessScrollListener(layoutManager, currentPage) {
                    override fun onLoadMore(page: Int) {
                        currentPage = page
                        adHelper?.loadPage(currentPage, pageSize)
                    }
                }
            paginationListener?.let {
                recyclerView?.addOnScrollListener(it)
            }
            loadingView?.hideLoading()
        }
    }
}
