/*
 * Hosts the home screen's category pager and links it to the tab layout in the activity's toolbar.
 * A HomeViewModel loads the category list, and onCategoriesLoaded turns it into a HomePagerAdapter
 * whose pages are HomeFragmentV2 instances. Each tab selection moves the scroll offset, visibility
 * flags and tracking state from the page being left to the page being entered. Every switch after
 * the first also restarts the ProductLoadingManager session. A broadcast receiver, registered in
 * onAttach and unregistered in onDetach, reacts to login, logout, order and rating actions by
 * reloading orders, the cart badge and the categories. Pull-to-refresh and pending refresh
 * requests both go through refreshCurrentTab, which branches on whether categoryId is 0.
 */
package com.garlano.module.home.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.model.ResCartTotal
import com.garlano.model.product.ListCateHomeModelItems
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.customview.search.SearchSuggestView
import unnamed.AnalyticsHub
import unnamed.AppLogger
import unnamed.BroadcastHelper
import unnamed.DeviceInfo2
import unnamed.DimensionUtils
import unnamed.HomePagerAdapter
import com.garlano.module.home.v2.viewmodel.HomeViewModel
import unnamed.ProductLoadingManager
import unnamed.SendoObserver
import unnamed.SharedPrefsManager
import unnamed.StringUtils2
import unnamed.TrackingEvents as Tracking2

class HomeParentFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Index of the selected pager page. It is copied from the nullable tab position, so size
     * comparisons below fall back to 0 when it is null.
     */
    private var currentTab: Int? = 0
    
    private var viewModel: HomeViewModel? = null
    private var pagerAdapter: HomePagerAdapter? = null

    /**
     * Starts at 0 because currentTab is 0. Each tab selection sets it to the selected category's
     * id, or 0 when that id is null, and refresh paths branch on whether it is 0.
     */
    var categoryId: Int? = currentTab
    private var categories: List<ListCateHomeModelItems>? = null
    /**
     * Replaced with ProductLoadingManager's key after each clear and in onStart.
     */
    var sessionKey: String = ""
    
    /**
     * Set from outside through setPendingRefresh. It is consumed in onResume or on tab selection,
     * but only while categoryId is 0.
     */
    private var pendingRefresh = false
    /**
     * True for the first tab selection after creation or after a refresh of categoryId 0. That
     * selection skips clearing the new page's items and the loading session.
     */
    private var firstSelect = true
    
    var swipeRefresh: SwipeRefreshLayout? = null
        private set
    private var refreshStartOffset = 0
    private var allTabsButton: SddsImageView? = null
    /**
     * Last offset reported through onPageScrolled. It is applied to neighbouring pages and to the
     * page being left on a tab switch.
     */
    var scrollOffset: Int = 0
        private set

    /**
     * Observers are kept in fields so the same instances can later be passed to removeObserver.
     */
    private var categoriesObserver: Observer<List<ListCateHomeModelItems>>? = null
    private var initialLoadObserver: Observer<Boolean>? = null
    
    /**
     * True until initialLoadData first emits. It is handed to the pager adapter and to refreshHome
     * on the selected page.
     */
    var initialLoad = true
        private set
    /**
     * The first call to trackTopTab only clears this flag and sends no top_tab event.
     */
    private var firstTopTabEvent = true
    
    /**
     * Cached so that onCreateView inflates and wires the pager only once and then returns the same
     * view.
     */
    private var rootView: View? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private var loginLogoutReceiver: LoginLogoutReceive? = null
    private var receiverFilter: IntentFilter? = null

    val tabSwitchEnabled = true
    /**
     * Cleared on each matching broadcast and set true only when that broadcast arrives while page
     * 0 is selected.
     */
    var loginRefresh = false
    var scrollPending = false
    var scrollLocked = false
    // Home page state the category pages share: the voucher notice waits for a refresh, the latest
    // order was loaded once, the floating event button was closed.
    var isNeedRefreshVoucher = false
    var isOrderLoaded = false
    var isFloatingButtonClosed = false
    private var tabBarHeight: Int = 0
    private var statusBarHeight: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        
        // Registers only while the field is null. onDetach unregisters the receiver and clears the
        // field, so the next attach registers it again.
        if (null == loginLogoutReceiver) {
            loginLogoutReceiver = LoginLogoutReceive()
            receiverFilter = IntentFilter("com.garlano.login.success").apply {
                addAction("com.garlano.logout.success")
                addAction("com.garlano.mOrder.action.success")
                addAction("com.garlano.rating.success")
                addAction("com.garlano.notification.success")
                addAction("com.garlano.rating.success")
                addAction("com.garlano.cancel.order")
            }
            // Above TIRAMISU the receiver is registered with RECEIVER_NOT_EXPORTED, so other apps
            // cannot deliver these actions to it. Lower API levels use the two-argument call.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                baseActivity?.registerReceiver(loginLogoutReceiver, receiverFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                baseActivity?.registerReceiver(loginLogoutReceiver, receiverFilter)
            }
        }
    }

    /**
     * Inner class so it can reach the fragment's pager adapter, view model and flags. The three
     * checks below overlap: a login action, for example, reloads orders on page 0, fetches the
     * cart total and schedules a category reload.
     */
    inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == null) return
            val action = intent.action
            
            // Login, order action, rating and notification actions reload orders, but only when
            // page 0 is the current tab. Logout and cancel-order do not enter this branch.
            if ("com.garlano.login.success".equals(action, ignoreCase = true) ||
                "com.garlano.mOrder.action.success".equals(action, ignoreCase = true) ||
                "com.garlano.rating.success".equals(action, ignoreCase = true) ||
                "com.garlano.notification.success".equals(action, ignoreCase = true) ||
                "com.garlano.rating.success".equals(action, ignoreCase = true)) {

                loginRefresh = false
                if (currentTab == 0) {
                    loginRefresh = true
                    (pagerAdapter?.getFragmentAt(currentTab) as? HomeFragmentV2)?.loadOrders()
                }
                // Only login fetches the cart total from the network.
                if ("com.garlano.login.success".equals(action, ignoreCase = true)) {
                    loadCartTotal()
                }
            }

            // Logout sets the badge to 0 without a network call.
            if ("com.garlano.logout.success".equals(action, ignoreCase = true)) {
                setCartBadge(0)
            }

            // Login, logout, rating and cancel-order reload the categories 300 ms later. The
            // no-argument Handler posts to the looper of the thread running onReceive.
            if ("com.garlano.login.success".equals(action, ignoreCase = true) ||
                "com.garlano.logout.success".equals(action, ignoreCase = true) ||
                "com.garlano.rating.success".equals(action, ignoreCase = true) ||
                "com.garlano.cancel.order".equals(action, ignoreCase = true)) {

                Handler().postDelayed({
                    viewModel?.load()
                }, 300)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Title, layout type and toolbar tag are set on every call, even when the cached rootView
        // is returned.
        setActivityTitle(Tracking2.ScreenName.home())

        (activity as? BaseHomeActivity)?.setLayoutType(0)
        setToolbarTag("")

        if (null == rootView) {
            // Inflated without a parent; the fragment framework attaches the returned view.
            rootView = inflater.inflate(R.layout.home_parent_layout, null, false)
            // The tab layout and the all-tabs button belong to the activity's toolbar, not to this
            // layout. Both stay null when the activity is not a BaseHomeActivity.
            tabLayout = (activity as? BaseHomeActivity)?.navigationToolbar?.tabLayoutListCate
            viewPager = rootView?.findViewById(R.id.pager)
            // Turns off the pager's own saving and restoring of its view state.
            viewPager?.isSaveEnabled = false
            swipeRefresh = rootView?.findViewById(R.id.swipeContainerParent)
            allTabsButton = (activity as? BaseHomeActivity)?.navigationToolbar?.btnAllTabs
            allTabsButton?.setOnClickListener { onAllTabsClicked(it) }

            // Start offset of the refresh indicator
            refreshStartOffset = DimensionUtils.getStatusBarHeight(context) +
                                DimensionUtils.getStatusBarAndToolBarHeight(context) +
                                DimensionUtils.dpToPx(context, 40f).toInt()
            
            tabBarHeight = DimensionUtils.getStatusBarAndToolBarHeight(context) +
                                DimensionUtils.dpToPx(context, 40f).toInt()
            statusBarHeight = DimensionUtils.getStatusBarAndToolBarHeight(context)
            
            // The indicator travels from refreshStartOffset to 250 px below it. For example, a 24
            // px status bar, 80 px for status bar plus toolbar and 40 dp = 80 px give 184, so the
            // indicator moves from 184 to 434.
            swipeRefresh?.setProgressViewOffset(false, refreshStartOffset, refreshStartOffset + 250)
            swipeRefresh?.setOnRefreshListener(this)
            swipeRefresh?.setColorSchemeResources(R.color.red)

            // Both observers are attached before load() and refresh(true) run.
            viewModel = HomeViewModel()
            observeViewModel()
            viewModel?.load()

            refreshViewModel(true)
            
            // The tabs follow whatever adapter onCategoriesLoaded sets on the pager later.
            tabLayout?.setupWithViewPager(viewPager)
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    try {
                        setTabTextBold(tab, true)
                        
                        // Both pages are looked up before currentTab changes, so currentFragment
                        // is the page being left.
                        val selectedFragment = pagerAdapter?.getFragmentAt(tab?.position)
                        val currentFragment = pagerAdapter?.getFragmentAt(currentTab)
                        
                        categories?.let {
                            // A position outside the category list leaves categoryId unchanged.
                            // With 5 categories, position 5 keeps the previous id.
                            if (it.size > (tab?.position ?: 0)) {
                                val category = it[tab?.position ?: 0]
                                categoryId = category.id ?: 0
                            }
                        }
                        
                        // The page being left is hidden and scrolled to the shared offset. Leaving
                        // page 0 for another tab also closes its order notice.
                        if (currentFragment != null) {
                            (currentFragment as? HomeFragmentV2)?.isPageVisible = false
                            (currentFragment as? HomeFragmentV2)?.scrollToOffset(scrollOffset)
                            
                            if (tab?.position != 0 && currentTab == 0) {
                                (currentFragment as? HomeFragmentV2)?.closeOrderNotice()
                            }
                        }
                        
                        (selectedFragment as? HomeFragmentV2)?.loadDataIfSelected()
                        (currentFragment as? HomeFragmentV2)?.trackVisibleRange(isPageChange = 2)
                        
                        // Every selection after the first clears the new page's items and restarts
                        // the loading session with a fresh sessionKey.
                        if (firstSelect) {
                            firstSelect = false
                        } else {
                            (selectedFragment as? HomeFragmentV2)?.clearItems()
                            ProductLoadingManager.getInstance().clear()
                            sessionKey = ProductLoadingManager.getInstance().getSessionKey()
                        }
                        
                        (selectedFragment as? HomeFragmentV2)?.trackVisibleRange(isPageChange = 1)
                        
                        if (null != selectedFragment) {
                            // True or null, including a page that is not a HomeFragmentV2, takes
                            // the first branch. False refreshes the home data and sets isFirstLoad
                            // back to true.
                            if ((selectedFragment as? HomeFragmentV2)?.isFirstLoad != false) {
                                (selectedFragment as? HomeFragmentV2)?.isPageVisible = true
                                (selectedFragment as? HomeFragmentV2)?.updateHomeTabIcon()
                                
                                // The delayed click tracking is sent only for a category id other
                                // than 0, 350 ms after selection.
                                if (categoryId != 0) {
                                    Handler().postDelayed({
                                        (selectedFragment as? HomeFragmentV2)?.trackSendoClickDelayed()
                                    }, 350)
                                }
                                
                                (selectedFragment as? HomeFragmentV2)?.flushPendingEvents()
                            } else {
                                (selectedFragment as? HomeFragmentV2)?.presenter?.refreshHome(initialLoad, false)
                                (selectedFragment as? HomeFragmentV2)?.isFirstLoad = true
                            }
                        }
                        
                        // Updated only after the old page has been handled, since the steps above
                        // use currentTab to find it.
                        currentTab = tab?.position
                        val tabPath = categories?.get(tab?.position ?: 0)?.path.orEmpty()
                        trackTopTab(tabPath)

                        // A refresh deferred by setPendingRefresh runs when the newly selected
                        // category id is 0. The flag is cleared first, so refreshCurrentTab keeps
                        // the event dialog open.
                        if (categoryId == 0 && pendingRefresh) {
                            pendingRefresh = false
                            refreshCurrentTab()
                        }
                    } catch (t: Throwable) {
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setTabTextBold(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            }
            // The listener is kept in a field so onDestroy can remove it from the activity-owned
            // tab layout.
            tabSelectedListener?.let { tabLayout?.addOnTabSelectedListener(it) }
        }

        // Runs a search for a query passed in the arguments
        if (arguments != null) {
            // Runs on every onCreateView, not only the first one, using the query and deep-link
            // key from the arguments.
            val query = arguments?.getString(SearchSuggestView.QUERY_KEYWORD)
            val pidKey = arguments?.getString(SearchSuggestView.getDeeplink())
            // The search is started only for a valid activity and a query that
            // StringUtils2.isEmpty rejects.
            if (SendoApp.isActivityValid(baseActivity) && !StringUtils2.isEmpty(query)) {
                val searchSuggestView = baseActivity?.searchSuggestView
                searchSuggestView?.setQuery(query!!, true, true, pidKey)
            }
        }

        return rootView
    }

    /**
     * Treats child 0 of the tab layout as the row of tab views and the child at the tab's position
     * as that tab. Every TextView inside it gets a bold or normal typeface. A null tab uses
     * position 0.
     */
    fun setTabTextBold(tab: TabLayout.Tab?, isBold: Boolean) {
        try {
            val tabViewTextStyle = (tabLayout?.getChildAt(0) as? ViewGroup)
                    ?.getChildAt(tab?.position ?: 0) as? ViewGroup

            val tabsCount = tabViewTextStyle?.childCount ?: 0
            
            for (i in 0 until tabsCount) {
                val tabView = tabViewTextStyle?.getChildAt(i)
                if (tabView is TextView) {
                    if (isBold) {
                        tabView.setTypeface(null, Typeface.BOLD)
                    } else {
                        tabView.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Pull-to-refresh. The current page is tracked as left (state 2) before the loading session is
     * cleared and a new key is taken. Then the tab is refreshed and the categories are reloaded.
     */
    override fun onRefresh() {
        (context as? HomeActivityV2)?.resetBadgeState()
        setCurrentFragmentState(2)
        ProductLoadingManager.getInstance().clear()
        sessionKey = ProductLoadingManager.getInstance().getSessionKey()
        SendoApp.instance.isActive = true

        refreshCurrentTab()
        viewModel?.load()
    }

    /**
     * observeForever ties neither observer to a lifecycle. Each call adds another pair, and the
     * view model must already exist.
     */
    fun observeViewModel() {
        categoriesObserver = Observer { categories -> onCategoriesLoaded(categories) }
        initialLoadObserver = Observer { initialLoad -> onInitialLoadChanged(initialLoad) }
        
        categoriesObserver?.let { viewModel?.categoriesData?.observeForever(it) }
        initialLoadObserver?.let { viewModel?.initialLoadData?.observeForever(it) }
    }

    override fun onDestroy() {
        // The tab layout outlives this fragment, so its listener is removed and dropped here.
        categoriesObserver?.let { viewModel?.categoriesData?.removeObserver(it) }
        tabSelectedListener?.let { tabLayout?.removeOnTabSelectedListener(it) }
        tabSelectedListener = null
        super.onDestroy()
    }

    /**
     * Stops the refresh spinner on every emission. The first non-null list creates the adapter and
     * sets it on the pager; later lists update it. A null list leaves the adapter as it is but
     * clears categories, so tab selections then keep the previous categoryId.
     */
    private fun onCategoriesLoaded(categories: List<ListCateHomeModelItems>?) {
        swipeRefresh?.isRefreshing = false
        
        if (categories != null) {
            if (pagerAdapter == null) {
                pagerAdapter = HomePagerAdapter(childFragmentManager, categories).apply {
                    setInitialLoad(this@HomeParentFragment.initialLoad)
                }
                viewPager?.adapter = pagerAdapter
            } else {
                pagerAdapter?.setInitialLoad(initialLoad)
                pagerAdapter?.updateCategories(categories)
            }
        }

        this.categories = categories
    }

    /**
     * Any emission, whatever its value, sets initialLoad to false.
     */
    private fun onInitialLoadChanged(initialLoad: Boolean?) {
        this.initialLoad = false
    }

    /**
     * Sends a tob_tab_button event with button_name category, then passes a fixed web address to
     * the navigator.
     */
    private fun onAllTabsClicked(view: View) {
        // Track the tab button click
        val event = Tracking2.Event()
        event.eventName = "tob_tab_button"
        event.properties["button_name"] = "category"
        AnalyticsHub.getInstance(requireContext()).trackEventAsync(event)
        
        // Navigate to the full category list
        (activity as? BaseActivity)?.navigator
            ?.goToWebUrl(context, "https://www.shop.example/sitemap/")
    }
    
    // Refresh current tab
    fun refreshCurrentTab() {
        try {
            // For a category id other than 0, only the current page's loading position is reset.
            if (categoryId != 0) {
                (pagerAdapter?.getFragmentAt(currentTab) as? HomeFragmentV2)?.resetLoadingPosition()
            } else {
                // For categoryId 0, every cached page except key 0 is dropped. For example,
                // fragmentMap keys {0, 1, 2} become {0}. The next tab selection is again treated
                // as the first.
                firstSelect = true
                
                val keysToRemove = pagerAdapter?.fragmentMap?.keys?.filter { it != 0 }
                keysToRemove?.forEach { key ->
                    pagerAdapter?.fragmentMap?.remove(key)
                }
                
                val fragment = pagerAdapter?.getFragmentAt(0) as? HomeFragmentV2
                
                if (fragment != null && fragment.eventDialog?.isAdded == true) {
                    // From onResume, pendingRefresh is still true here, so a shown event dialog is
                    // dismissed. From tab selection it was cleared beforehand, so the dialog
                    // stays.
                    val isReLogin = pendingRefresh
                    if (isReLogin) {
                        fragment.eventDialog?.dismissAllowingStateLoss()
                    }
                }
                
                // Page 0 is marked uninitialised before refresh(false) reloads the view model.
                fragment?.isInitializedFlag = false
                
                refreshViewModel()
            }
            swipeRefresh?.isRefreshing = false

        } catch (t: Throwable) {
        }
    }
    
    // update current fragment
    fun updateCurrentFragment() {
        (pagerAdapter?.getFragmentAt(currentTab) as? HomeFragmentV2)?.loadDataIfSelected()
    }
    
    // resume current fragment
    fun resumeCurrentFragment() {
        (pagerAdapter?.getFragmentAt(currentTab) as? HomeFragmentV2)?.flushPendingEvents()
    }
    
    // reset current fragment
    fun resetCurrentFragment() {
        // currentTab is compared with the map size, but the page is fetched by key. For example,
        // currentTab 2 with a map size of 2 is skipped.
        if ((currentTab ?: 0) < (pagerAdapter?.fragmentMap?.size ?: 0)) {
            val fragment = pagerAdapter?.fragmentMap?.get(currentTab) as? HomeFragmentV2
            fragment?.clearItems()
        }
    }
    
    // refresh current fragment
    fun refreshCurrentFragment() {
        (pagerAdapter?.getFragmentAt(currentTab) as? HomeFragmentV2)?.reloadRecommend()
    }
    
    // Load CartTotal
    private fun loadCartTotal() {
        // Reads the cart total and converts it to Int. A null total or any conversion exception
        // gives 0. The result is stored under CART_TOTAL, shown on the badge and announced with a
        // reload_cart broadcast limited by setPackage.
        CheckoutService.getInstance().cartTotalFetcher
            .fetchCartTotal(object : SendoObserver<ResCartTotal>() {
                override fun onNext(value: ResCartTotal) {
                    var cartTotal: Int? = 0
                    try {
                        cartTotal = value.cartTotal?.total?.toInt()
                    } catch (e: Exception) {
                        cartTotal = 0
                    }
                    SharedPrefsManager.getInstance().putInt("CART_TOTAL", cartTotal ?: 0)
                    setCartBadge(cartTotal ?: 0)
                    
                    val intent = Intent("reload_cart").apply {
                        setPackage(DeviceInfo2.getPackagePrefix())
                    }
                    activity?.let {
                        BroadcastHelper.getInstance(it).sendBroadcast(intent)
                    }
                }

                // On error the stored total and the badge stay unchanged.
                override fun onError(ex: Throwable) {
                    ex.printStackTrace()
                }
            })
    }
    
    // Set pending refresh
    fun setPendingRefresh(refresh: Boolean) {
        pendingRefresh = refresh
    }

    /**
     * Stores the offset and pushes it to the pages on either side of the current one.
     */
    fun onPageScrolled(offsetPx: Int) {
        scrollOffset = offsetPx
        updateAdjacentTabs(offsetPx)
    }

    fun updateAdjacentTabs(offset: Int) {
        // The left neighbour is updated only when currentTab is above 0, the right one only below
        // the map size minus 1. With 3 pages and tab 2, only page 1 is updated.
        if ((currentTab ?: 0) > 0) {
            (pagerAdapter?.getFragmentAt(currentTab?.minus(1)) as? HomeFragmentV2)?.scrollToOffset(offset)
        }
        if ((currentTab ?: 0) < (pagerAdapter?.fragmentMap?.size?.minus(1) ?: 0)) {
            (pagerAdapter?.getFragmentAt(currentTab?.plus(1)) as? HomeFragmentV2)?.scrollToOffset(offset)
        }
    }

    /**
     * Forwards state as isPageChange to the current page. Code here uses 1 for a page being
     * entered or started and 2 for one being left, stopped or refreshed. Lookup errors are
     * swallowed.
     */
    fun setCurrentFragmentState(state: Int) {
        try {
            val currentFragment = pagerAdapter?.getFragmentAt(currentTab)
            (currentFragment as? HomeFragmentV2)?.trackVisibleRange(isPageChange = state)
        } catch (t: Throwable) {
        }
    }

    // Set cart badge
    fun setCartBadge(cartTotal: Int) {
        (activity as? HomeActivityV2)?.setCartCount(cartTotal)
    }

    /**
     * Only onCreateView passes true; refreshCurrentTab uses the default false.
     */
    fun refreshViewModel(refresh: Boolean = false) {
        viewModel?.refresh(refresh)
    }
    
    /**
     * Sends a top_tab click event carrying the selected category path as button_name.
     */
    private fun trackTopTab(tabName: String) {
        if (!firstTopTabEvent) {
            val event = Tracking2.Event()
            event.eventName = "top_tab"
            event.properties["button_name"] = tabName
            event.properties["action"] = "click"
            AnalyticsHub.getInstance(requireContext()).trackEventAsync(event)
            AppLogger.logVerbose("eventProperties", event.properties["action"].toString())
        } else {
            firstTopTabEvent = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The current page flushes pending events, the latest session key is read, and the page is
     * tracked as entered (state 1).
     */
    override fun onStart() {
        super.onStart()
        resumeCurrentFragment()
        sessionKey = ProductLoadingManager.getInstance().getSessionKey()
        AppLogger.logVerbose("sessionKey", sessionKey)
        setCurrentFragmentState(1)
    }
    
    /**
     * Mirrors onStart by tracking the current page as left (state 2).
     */
    override fun onStop() {
        super.onStop()
        setCurrentFragmentState(2)
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs before pendingRefresh is cleared, because refreshCurrentTab reads the
        // flag to decide whether to dismiss the event dialog.
        if (pendingRefresh && categoryId == 0) {
            refreshCurrentTab()
            pendingRefresh = false
        }
    }

    /**
     * An unregister failure is logged. The finally block clears the field either way, so the next
     * onAttach registers a new receiver.
     */
    override fun onDetach() {
        super.onDetach()
        val receiver = loginLogoutReceiver
        if (receiver != null) {
            baseActivity?.let {
                try {
                    it.unregisterReceiver(receiver)
                } catch (e: Exception) {
                    AppLogger.logError("HomeFragment", e.message)
                } finally {
                    loginLogoutReceiver = null
                }
            }
        }
    }
}
