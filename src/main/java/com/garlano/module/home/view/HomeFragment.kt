/*
 * Builds the home screen: a two-column staggered list of server-defined widgets inside a cached
 * root view, with pull-to-refresh, a toolbar that fades and slides with scrolling, and timed
 * popups. HomePresenter loads the widget list into onWidgetsLoaded, which records the supported
 * widget types and their positions in widgetMap and then asks the presenter for each widget's
 * content. Each answer comes back through onWidgetDataChanged and is written into the adapter.
 * Product recommendations page in through the endless scroll listener and are appended rather than
 * replaced. A broadcast receiver registered in onAttach and removed in onDetach reloads the list
 * after login, logout and other account events.
 */
package com.garlano.module.home.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.mix.DialogReviewApp
import com.garlano.model.AppConfig
import com.garlano.model.HeaderInfo
import com.garlano.model.HomeModelItem
import com.garlano.model.HomePopup
import com.garlano.model.Widget
import com.garlano.model.WidgetEx
import com.garlano.sdds_component.sddsComponent.SddsEvrevexWidget
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.customview.search.SearchSuggestView
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.AppEnvironment
import unnamed.AppLogger
import unnamed.AppPreferences
import unnamed.AppConstants
import unnamed.DeepLinkRouter
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.EndlessScrollListener2
import unnamed.ForwardAction
import unnamed.HomePresenter
import unnamed.ImageLoader
import unnamed.ImageTarget
import unnamed.DimensionUtils
import com.bumptech.glide.request.RequestOptions
import unnamed.LoadCallback
import unnamed.NetworkUtils
import unnamed.RatingHelper
import unnamed.ScreenshotUtils
import unnamed.SpacingItemDecoration
import unnamed.StringUtils
import com.bumptech.glide.request.transition.Transition
import unnamed.UiThread
import unnamed.WidgetAdapter

/**
 * Acts as its own refresh listener and presenter callback, so the presenter created in
 * onCreateView reports its results directly to this instance.
 */
class HomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, HomePresenter.Callback {
    private var rootView: View? = null
    var portalView: PortalView? = null
        private set
    var adapter: WidgetAdapter? = null
        private set
    var presenter: HomePresenter? = null
    private var evrevexWallet: SddsEvrevexWidget? = null
    private var loginReceiver: LoginLogoutReceive? = null
    private var receiverFilter: IntentFilter? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    /**
     * Cursor over widgetMap's entries, shared by dispatchWidget and onWidgetDataChanged and
     * recreated by each startWidgetDispatch.
     */
    private var widgetIterator: Iterator<Map.Entry<String, WidgetEx?>>? = null
    private var scrollListener: EndlessScrollListener2? = null
    private var appBarLayout: View? = null
    private var floatIconView: ImageView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    var headerInfo: HeaderInfo? = null
        private set
    /**
     * Set when the review dialog is shown and not cleared in this class, so the delayed tasks in
     * onResume show it at most once per fragment instance.
     */
    var reviewDialog: DialogReviewApp? = null


    /**
     * Widget list given to the adapter; a trailing ProductRecommendWidget is left out, because its
     * items are appended separately.
     */
    private val widgets = ArrayList<Widget>()
    /**
     * Maps each supported widget type to its widget and its position in the loaded list. As a
     * HashMap, it is dispatched in hash iteration order, not in the order of the type array in
     * onWidgetsLoaded. Types whose content comes back empty or unmatched are removed.
     */
    private val widgetMap = HashMap<String, WidgetEx?>()

    /**
     * Vertical scroll in pixels accumulated since the list was last at rest at its top, and used
     * as toolbar alpha = offset / 500; while null, alpha is held at 1.
     */
    private var scrollOffset: Int? = 0
    /**
     * Last recommendation page requested; reset to 1 on each full load and passed to
     * appendRecommendProducts.
     */
    private var currentPage: Int? = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActivityTitle(TrackingEvents.ScreenName.home())
        (activity as? BaseHomeActivity)?.setToolbarMode(0)
        setToolbarTitle("")
        (activity as? BaseHomeActivity)?.navigationToolbar?.setTabLayoutVisible(View.GONE)

        // The toolbar setup above and the wallet lookup run on every call, including when the
        // cached root view is returned below, so the activity's toolbar is reconfigured each time
        // the home view is shown.
        appBarLayout = (activity as? BaseHomeActivity)?.navigationToolbar?.appBarLayout
        evrevexWallet = appBarLayout?.findViewById(R.id.actionbar_evrevex_wallet)
        evrevexWallet?.setBackground(R.drawable.sdds_bg_user_evrevex_white)

        evrevexWallet?.setMarginRight(context?.resources?.getDimension(R.dimen.minus_margin_4)?.toInt())
        evrevexWallet?.setWalletEnabled(true)

        // The inflated view is kept across onDestroyView, so coming back to this fragment reuses
        // the same list view and adapter instead of rebuilding them.
        if (rootView != null) {
            return rootView
        }

        rootView = inflater.inflate(R.layout.home_layout_fragment, container, false)

        swipeRefresh = rootView?.findViewById(R.id.swipeContainer)
        // The spinner travels from 0 to 250 px as it is pulled down.
        swipeRefresh?.setProgressViewOffset(false, 0, 250)
        swipeRefresh?.setOnRefreshListener(this)
        swipeRefresh?.setColorSchemeResources(R.color.red)

        portalView = rootView?.findViewById(R.id.listPortal)
        // Two spans, vertical; see HomeLayoutManager for its layout handling.
        layoutManager = HomeLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        scrollListener = object : EndlessScrollListener2(layoutManager) {
            override fun loadMore(page: Int) {
                // Only pages up to 2 are requested, so scrolling further loads nothing more.
                // adapter.loading is cleared again in onWidgetDataChanged when the recommendation
                // reply arrives.
                if (page <= 2) {
                    currentPage = page
                    adapter?.loading = true
                    presenter?.loadProductRecommend("ProductRecommendWidget", page)
                }
            }
        }
        scrollListener?.setEnabled(true)

        portalView?.addOnScrollListener(scrollListener!!)
        portalView?.setLayoutManager(layoutManager)
        portalView?.addItemDecoration(SpacingItemDecoration(context, true))

        presenter = HomePresenter(this)
        presenter?.callback = this

        // The float icon config is held app-wide. When it is already present, the icon is set up
        // now; otherwise loadConfig is asked for it. onWidgetsLoaded also calls setupFloatIcon on
        // every load.
        if (SendoApp.instance.floatIcon == null) {
            presenter?.loadConfig()
        } else {
            setupFloatIcon()
        }

        adapter = WidgetAdapter(this, widgets)
        // RecyclerView refuses to change stable-id mode once an adapter has registered observers,
        // so the flag is set only before the adapter is attached.
        if (!adapter!!.hasObservers()) {
            adapter!!.setHasStableIds(true)
        }
        portalView?.setAdapter(adapter)

        // load(true) starts the first widget-list request; the result comes back through
        // onWidgetsLoaded.
        presenter?.load(true)

        portalView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // At rest at the very top (no vertical delta, and the first visible item in the
                // first span is position 0), the top bar becomes fully transparent, the
                // accumulated offset is reset and the app bar returns to y = 0.
                if (dy == 0 && (layoutManager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(null)?.get(0) == 0) {
                    scrollOffset = 0

                    (activity as? BaseHomeActivity)?.navigationToolbar?.findViewById<View>(R.id.rlToolbarTop)?.alpha = 0f
                    (activity as? BaseHomeActivity)?.navigationToolbar?._alpha = 0f
                    appBarLayout?.y = 0F
                } else {
                    // Example: after 250 px of downward scrolling in total, alpha is 250 / 500 =
                    // 0.5, and it reaches 1 at 500 px.
                    scrollOffset = if (scrollOffset == null) null else scrollOffset!! + dy
                    (activity as? BaseHomeActivity)?.navigationToolbar?.findViewById<View>(R.id.rlToolbarTop)?.alpha = if (scrollOffset == null) 1f else (scrollOffset!! / 500f)

                    (activity as? BaseHomeActivity)?.navigationToolbar?._alpha = if (scrollOffset == null) 1f else (scrollOffset!! / 500f)

                    shiftHeaderOffset(dy)
                }
                (activity as? BaseHomeActivity)?.navigationToolbar?.statusbar?.alpha = (activity as? BaseHomeActivity)?.navigationToolbar?._alpha ?: 0f
            }
        })
        // A search keyword passed in the arguments is forwarded, together with its deep-link
        // source, to the activity's search view, but only while the activity is alive.
        val bundle = arguments

        if (bundle != null) {
            val keyword = bundle.getString(SearchSuggestView.QUERY_KEYWORD)
            val searchSource = bundle.getString(SearchSuggestView.getDeeplink())
            if (SendoApp.isActivityAlive(baseActivity) && !StringUtils.isEmpty(keyword)) {
                baseActivity?.getSearchSuggestView()?.setQuery(keyword, true, true, searchSource)
            }
        }
        return rootView
    }

    /**
     * Starts requesting content for every mapped widget. dispatchWidget calls itself for the next
     * entry after each request, so all entries are requested in one pass. The adapter is told that
     * dispatch is finished 200 ms later, whether or not the replies have arrived.
     */
    private fun startWidgetDispatch() {
        if (widgetMap.isEmpty()) return

        widgetIterator = widgetMap.entries.iterator()

        if (widgetIterator?.hasNext() == true) {
            dispatchWidget(widgetIterator!!.next())
        }
        UiThread.postDelayed(Runnable { adapter?.onWidgetsDispatched() }, 200)
    }

    /**
     * Turns a widget type into its presenter load call, passing the type as the key that
     * onWidgetDataChanged looks up in widgetMap. Recommendations always start at page 1,
     * FavoriteWidget is loaded without a key, and other types trigger no request.
     */
    private fun dispatchWidget(entry: Map.Entry<String, WidgetEx?>?) {
        when (entry?.key) {
            "PromotionMallWidget" -> presenter?.loadPromotionMall(entry.key)

            "OrderWidget" -> presenter?.loadOrders(entry.key)

            "BestPriceDayWidget" -> presenter?.loadBestPriceDay(entry.key)

            "NewsFeedWidget" -> presenter?.loadNewsFeed(entry.key)

            "ProductRecommendWidget" -> presenter?.loadProductRecommend(entry.key, 1)

            "SearchTrendWidget" -> presenter?.loadSearchTrend(entry.key)

            "VoucherWidget" -> presenter?.loadVoucher(entry.key)

            "FavoriteWidget" -> presenter?.loadFavorite()

            "MallWidget" -> presenter?.loadMall(entry.key)
        }

        if (widgetIterator?.hasNext() == true) dispatchWidget(widgetIterator!!.next())
    }

    /**
     * Moves the app bar by half the scroll delta using integer division, so dy = 1 or -1 moves
     * nothing and dy = 40 moves it 20 px up. Scrolling down moves it only while it sits no more
     * than one toolbar height above 0, so the last half-step can pass that limit. Scrolling up
     * first snaps an app bar beyond the limit to 2 px inside it, then moves it down and clamps it
     * at y = 0.
     */
    fun shiftHeaderOffset(dy: Int) {
        if (dy > 0) {
            if (-(appBarLayout?.y
                            ?: 0F) <= DimensionUtils.getToolbarHeight(context)) appBarLayout?.y =
                    appBarLayout!!.y - dy / 2
        }
        if (dy < 0) {
            if (appBarLayout?.y ?: 0F <= 0F) {
                if (appBarLayout?.y ?: 0F < -DimensionUtils.getToolbarHeight(context)) {
                    appBarLayout?.y =
                            -DimensionUtils.getToolbarHeight(context).toFloat() + 2F
                }
                appBarLayout?.y = appBarLayout!!.y - dy / 2
                if (appBarLayout?.y ?: 0F > 0F) appBarLayout?.y = 0F
            }
        }
    }

    fun updateWalletBalance(walletBalance: String) {
        evrevexWallet?.setWalletBalance(walletBalance)
    }

    /**
     * A view can have only one parent, so the cached root view is detached here to let
     * onCreateView return it again.
     */
    override fun onDestroyView() {
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        super.onDestroyView()
    }

    /**
     * Registers once per attach cycle, on the activity, for the login, logout, order, rating and
     * notification actions handled by LoginLogoutReceive; onDetach must unregister it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (loginReceiver == null) {
            loginReceiver = LoginLogoutReceive()
            receiverFilter = IntentFilter("com.garlano.login.success")
            receiverFilter!!.addAction("com.garlano.logout.success")
            receiverFilter!!.addAction("com.garlano.mOrder.action.success")
            receiverFilter!!.addAction("com.garlano.rating.success")
            receiverFilter!!.addAction("com.garlano.notification.success")
            receiverFilter!!.addAction("com.garlano.rating.success")
            baseActivity?.registerReceiver(loginReceiver, receiverFilter)
        }
    }

    /**
     * When an activity is present, unregisters the receiver and nulls it even if unregistering
     * throws, so the next onAttach registers a fresh one.
     */
    override fun onDetach() {
        super.onDetach()
        if (loginReceiver != null && baseActivity != null) {
            try {
                try {
                    baseActivity?.unregisterReceiver(loginReceiver)
                } catch (e: Exception) {
                    AppLogger.logError("HomeFragment", e.message)
                }
            } finally {
                loginReceiver = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Screens recorded app-wide since the last resume. Returning from ProductDetailActivity
        // pushes the current widgets to the adapter again, and the collection is cleared
        // afterwards so each visit is handled once.
        SendoApp.instance.visitedScreens().forEach { screen ->
            when (screen) {
                "ProductDetailActivityLIKE", "ShopInfoFragment" -> {
                    if (isAdded) {
                    }
                }

                "ProductDetailActivity" -> {
                    if (isAdded) {
                        adapter?.updateWidgets(widgets)

                    }
                }

            }
        }

        SendoApp.instance.visitedScreens().clear()
        // These run on every resume and pair with adapter.pause in onPause.
        adapter?.resumeWidgets()
        adapter?.refreshWidgets()

        // The review prompt requires IS_REVIEW_APP to be false and TIMES_START_APP to be at least
        // 3. With a stored DATE_START_APP_V1 in yyyy-MM-dd form, the current time must also be
        // later than midnight of that date, so a start date of today already qualifies. A date
        // that fails to parse is logged and no prompt is queued.
        if (!AppPreferences.getInstance().getBoolean("IS_REVIEW_APP")) {
            if (!StringUtils.isEmpty(AppPreferences.getInstance().getString("DATE_START_APP_V1"))) {
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val dateStart = AppPreferences.getInstance().getString("DATE_START_APP_V1")
                    val startDay = Calendar.getInstance()
                    startDay.time = sdf.parse(dateStart)
                    val calendar = Calendar.getInstance()
                    if (calendar.compareTo(startDay) > 0
                            && AppPreferences.getInstance().getInt("TIMES_START_APP") >= 3
                            && !AppPreferences.getInstance().getBoolean("IS_REVIEW_APP")) {
                        UiThread.postDelayed(Runnable {
                            // The delayed task checks the activity is still alive, the home is still
                            // in front (a later resume posts it again) and that no dialog exists, so
                            // repeated resumes within 2 s create at most one dialog.
                            if (SendoApp.isActivityAlive(activity) && isResumed && reviewDialog == null) {
                                reviewDialog = DialogReviewApp().apply { show(this@HomeFragment.childFragmentManager, "DialogReviewApp") }
                            }
                        }, 2000)
                    }
                } catch (e: Exception) {
                    AppLogger.logError("HomeFragment", e.message)
                }

            } else {
                // Without a stored start date, only the start count is checked.
                if (AppPreferences.getInstance().getInt("TIMES_START_APP") >= 3) {
                    UiThread.postDelayed(Runnable {
                        if (SendoApp.isActivityAlive(activity) && isResumed && reviewDialog == null) {
                            reviewDialog = DialogReviewApp().apply { show(this@HomeFragment.childFragmentManager, "DialogReviewApp") }
                        }
                    }, 2000)
                }
            }
        }
    }

    /**
     * Handles the broadcasts registered in onAttach. Action names are compared ignoring case.
     */
    private inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, `in`: Intent?) {
            if (`in` != null) {
                val action = `in`.action

                if (action.equals(
                                "com.garlano.login.success",
                                true)
                        || action.equals(
                                "com.garlano.mOrder.action.success",
                                true)
                        || action.equals(
                                "com.garlano.rating.success",
                                true)
                        || action.equals(
                                "com.garlano.notification.success",
                                true)
                        || action.equals(
                                "com.garlano.rating.success",
                                true)
                ) {
                    // Rating success only scrolls to the top; the other matched actions also
                    // reload the widget list. The presenter is recreated if it is missing.
                    if (presenter == null) presenter = HomePresenter(this@HomeFragment)
                    if (!action.equals(
                                    "com.garlano.rating.success",
                                    true)) presenter?.load()
                    portalView?.scrollToPosition(0)
                }
                // Logout clears the adapter's user data and drops OrderWidget from widgetMap
                // before reloading; onWidgetsLoaded then rebuilds the map from the new list.
                if (action.equals("com.garlano.logout.success", true)) {
                    adapter?.onLogout()
                    if (widgetMap.containsKey("OrderWidget")) widgetMap.remove("OrderWidget")
                    if (presenter == null) presenter = HomePresenter(this@HomeFragment)
                    presenter?.load()
                }
            }
        }
    }

    /**
     * Reloads only when connected. Offline, a toast is shown and the spinner is stopped here,
     * because no load is started and so onWidgetsLoaded, which normally stops it, never runs.
     */
    override fun onRefresh() {
        if (NetworkUtils.isConnected(activity ?: SendoApp.appContext)) presenter?.load()
        else {
            Toast.makeText(activity, getString(R.string.not_connect_internet), Toast.LENGTH_SHORT).show()
            swipeRefresh?.isRefreshing = false
        }
    }

    /**
     * Shows the floating event button only when the app-wide config has a button with a non-empty
     * image URL. Without a deep link, the image is shown with no click action. This runs on every
     * load, so the listener is set again each time.
     */
    private fun setupFloatIcon() {
        if (SendoApp.instance.floatIcon?.floatingButton != null &&
                !StringUtils.isEmpty(SendoApp.instance.floatIcon?.floatingButton?.imageUrl)) {
            floatIconView = rootView?.findViewById(R.id.fbtEventBF)
            floatIconView?.visibility = View.VISIBLE

            if (floatIconView != null) {
                val context = context ?: SendoApp.appContext
                ImageLoader.load(context,
                        floatIconView!!,
                        SendoApp.instance.floatIcon?.floatingButton?.imageUrl,
                        RequestOptions())

                if (!StringUtils.isEmpty(SendoApp.instance.floatIcon?.floatingButton?.deepLink)) {
                    floatIconView!!.setOnClickListener {
                        DeepLinkRouter.handleDeepLink(this@HomeFragment.context,
                                SendoApp.instance.floatIcon?.floatingButton?.deepLink)
                        val event = TrackingEvents.TrackingEvent()
                        event.eventName = "home_float_icon"
                        // The tracking label is the deep link with a fixed site prefix removed, or
                        // empty when there is no link.
                        event.params["floaticon_label"] = SendoApp.instance.floatIcon?.floatingButton?.deepLink?.replace(
                                "https://www.shop.example/", "") ?: ""
                        TrackingUtils.getInstance(this@HomeFragment.context ?: SendoApp.appContext).trackEventAsync(event)
                    }
                }
            }
        }
    }


    /**
     * Shows a popup image once per distinct URL. KEY_POPUP_HOME holds the last URL handled, and it
     * is written as soon as the bitmap load starts, so a URL whose load fails, or arrives after
     * the fragment is gone, is not tried again.
     */
    fun showHomePopup(homePopup: HomePopup?) {
        if (!StringUtils.isEmpty(homePopup?.imgUrl) && AppPreferences.getInstance().getString("KEY_POPUP_HOME") != homePopup?.imgUrl) {
            val target = object : ImageTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // The bitmap arrives asynchronously, so the dialog is shown only if the
                        // fragment is still added.
                        if (isAdded) {
                            val dialogEventBFFragment = DialogEventBFFragment()
                            dialogEventBFFragment.setPopupData(context, resource)
                            dialogEventBFFragment.show(childFragmentManager, "DialogEventBFFragment")
                        }
                    } catch (e: Throwable) {

                    }
                }
            }

            val context = context ?: SendoApp.appContext
            ImageLoader.loadBitmap(context, target, homePopup?.imgUrl)

            AppPreferences.getInstance().putString("KEY_POPUP_HOME", homePopup?.imgUrl)
            // Handling a home popup also marks the wallet tooltip as shown.
            if (!AppPreferences.getInstance().getBoolean("IS_SHOWN_WALLET_TOOLTIPS"))
                AppPreferences.getInstance().putBoolean("IS_SHOWN_WALLET_TOOLTIPS", true)
        }
    }

    /**
     * Hands the list to LandingCategorySaver through UiThread.execute.
     */
    private fun saveLandingCategory(widgets: List<Widget>?) {
        UiThread.execute(LandingCategorySaver(widgets))
    }

    /**
     * Handles a full widget-list reply. A non-empty list resets paging and rebuilds widgetMap from
     * the full list, so positions still count a trailing recommendation widget. That trailing
     * widget is then removed and its headerInfo kept. The adapter update is posted to the UI
     * thread while dispatch starts at once. The spinner is stopped, the float icon set up and a
     * load event tracked even for a null or empty list.
     */
    fun onWidgetsLoaded(widgets: MutableList<Widget>?) {
        if (widgets?.isNotEmpty() == true) {
            scrollListener?.setLoading(false)
            scrollListener?.reset()
            currentPage = 1
            mapWidgets(widgets, arrayOf("VoucherWidget",
                    "SearchTrendWidget",
                    "NewsFeedWidget",
                    "OrderWidget",
                    "BestPriceDayWidget",
                    "MallWidget",
                    "ProductRecommendWidget",
                    "PromotionMallWidget"))
            // Example: with [Voucher, Mall, ProductRecommend], headerInfo comes from the third
            // widget and the adapter receives [Voucher, Mall]. The recommendation entry stays in
            // widgetMap, and its items are appended later. This type match is case-sensitive,
            // unlike indexOfWidget.
            if (widgets[widgets.size - 1]?.type.equals("ProductRecommendWidget")) {
                headerInfo = widgets[widgets.size - 1]?.data?.headerInfo
                widgets.removeAt(widgets.size - 1)
            }
            this.widgets.clear()
            this.widgets.addAll(widgets)

            saveLandingCategory(widgets)

            if (adapter != null) {
                UiThread.post(Runnable {
                    portalView?.stopScroll()
                    adapter?.submitWidgets(widgets)
                    adapter?.updateWidgets(widgets)
                    adapter?.notifyDataSetChanged()
                })
            }

            startWidgetDispatch()
        }
        swipeRefresh?.isRefreshing = false

        setupFloatIcon()
        val evt = TrackingEvents.TrackingEvent()
        evt.eventName = "homepage_load"
        TrackingUtils.getInstance(context ?: SendoApp.appContext).trackEventAsync(evt)
    }

    /**
     * Receives the content for one widget type. A recommendation reply ends the loading state and
     * replaces that widget's items with the new page, which the adapter appends at currentPage.
     * Other types are written into the adapter's list at the type's position in widgets, so the
     * adapter must hold the same order. An empty reply, or a type no longer in widgets, drops the
     * type from widgetMap. A null list leaves everything unchanged.
     */
    override fun onWidgetDataChanged(items: List<HomeModelItem>?, type: String) {
        val widgetEx = widgetMap[type]
        if (widgetEx?.widget?.type.equals("ProductRecommendWidget")) {
            adapter?.loading = false
            scrollListener?.setLoading(false)
        }

        if (items != null) {
            if (items.isNotEmpty()) {
                if (widgetEx?.widget?.type.equals("ProductRecommendWidget")) {
                    widgetEx?.widget?.data?.homeModelItems = items as MutableList

                    if (widgetEx != null) {
                        adapter?.appendRecommendProducts(widgetEx, currentPage ?: 0)
                    }
                } else {
                    adapter?.prepareWidgetUpdate()
                    val index = indexOfWidget(widgets, type)
                    if (index >= 0) {
                        adapter?.widgetList()?.get(index)?.data?.homeModelItems = items as MutableList
                        adapter?.notifyDataSetChanged()
                    } else widgetMap.remove(type)
                }
            } else widgetMap.remove(type)
        }

        // Shares widgetIterator with dispatchWidget, which walks it to the end on each dispatch;
        // entries are dispatched here only if any are still left.
        if (widgetIterator?.hasNext() == true) dispatchWidget(widgetIterator!!.next())
    }

    /**
     * Asks the user to enable notifications only when is_show_popup_notify_enable is unset and the
     * system reports notifications disabled for the app. This method never sets that flag.
     */
    private fun showNotifyPermissionPopup() {
        if (!AppPreferences.getInstance().getBoolean("is_show_popup_notify_enable")) {
            if (baseActivity != null) {
                if (!NotificationManagerCompat.from(baseActivity!!).areNotificationsEnabled()) {
                    if (isAdded) {
                        PopupNotify.newInstance().show(childFragmentManager, "PopupNotify")
                    }

                }
            }
        }
    }

    /**
     * Unless the app says to skip them, popups run after AppConstants.Timing.popupDelay(). The
     * first time, the intro screen opens over a screenshot of the activity, with the intro marked
     * as shown before launch; later runs show the notification prompt instead. The home popup then
     * comes from the in-memory app config or, failing that, from the APP_CONFIG JSON stored in
     * preferences.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!SendoApp.instance.skipHomePopups()) {
            UiThread.postDelayed(Runnable {
                if (!AppPreferences.getInstance().getBoolean(AppConstants.Common.introShownKey())) {

                    try {
                        if (isAdded) {
                            AppPreferences.getInstance().putBoolean(AppConstants.Common.introShownKey(),
                                    true)
                            val intent = Intent(baseActivity,
                                    DialogIntroActivity::class.java)
                            val bitmap = ScreenshotUtils.capture(5f,
                                    baseActivity)
                            if (bitmap != null) {
                                intent.putExtra("BitmapScreen", bitmap)
                            }
                            // Request code 200 makes onActivityResult queue the notification
                            // prompt once the intro closes.
                            startActivityForResult(intent, 200)
                        }
                    } catch (e: Exception) {
                        AppLogger.logError("HomeFragment", e.message)
                    }

                } else {
                    showNotifyPermissionPopup()
                }
                if (SendoApp.instance.appConfig?.homePopup != null) {
                    val homePopup = SendoApp.instance.appConfig?.homePopup
                    showHomePopup(homePopup)
                } else {
                    val appConfig = LoganSquare.parse(AppPreferences.getInstance().getString("APP_CONFIG"), AppConfig::class.java)
                    if (appConfig != null) {
                        showHomePopup(appConfig.homePopup)
                    }
                }
            }, AppConstants.Timing.popupDelay())
        }

        presenter?.start()

        if (ForwardAction.isRatingEnabled()) {
            RatingHelper.check(this)
        }

    }

    override fun onPause() {
        super.onPause()
        adapter?.pause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            UiThread.postDelayed(Runnable { showNotifyPermissionPopup() }, 1000)
        }
    }

    /**
     * trả về vị trí của widget
     * nếu không tìm thấy thì trả về -1
     */
    private fun indexOfWidget(widgets: List<Widget?>?, type: String?): Int {
        if (widgets == null || widgets.isEmpty()) return -1
        val N = widgets.size
        (0 until N).forEach { i ->
            val widget = widgets[i]
            // Type names are compared ignoring case, and the first match wins.
            if (type.equals(widget?.type, true)) {
                return i
            }
        }
        return -1
    }

    /**
     * Rebuilds widgetMap from scratch: each listed type found in widgets is stored once, with its
     * first position. Absent types get no entry, so no request is dispatched for them.
     */
    private fun mapWidgets(widgets: List<Widget>, types: Array<String>) {
        widgetMap.clear()

        types.forEach {
            val idx = indexOfWidget(widgets, it)
            if (idx >= 0) {
                if (!widgetMap.containsKey(it))
                    widgetMap[it] = WidgetEx(widgets[idx], idx)
            }
        }
    }

}
