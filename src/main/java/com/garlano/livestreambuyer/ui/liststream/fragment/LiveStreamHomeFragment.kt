/*
 * Shows a paged feed of streams and their products in a RecyclerView, loading pages of ten through
 * CartViewModel3 and appending each loaded page to allFeedItems. The view-model's LiveData
 * observers are registered once per inflated view, and they drive helpers that switch between the
 * shimmer, the feed and the request-failure view and pass the growing list to FeedAdapter2. Taps
 * from the adapter come back through the three listener interfaces and lead to login, the stream
 * screen, deep links, analytics events or a scheduled reminder notification. Paging state lives in
 * currentPage and lastRequestedPage, which the scroll listener, the feedLoaded observer and
 * reloadFeed all read or reset. When scrolling stops on Wi-Fi, the first fully visible item is
 * flagged as highlighted.
 */
package com.garlano.livestreambuyer.ui.liststream.fragment

import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.garlano.livestreambuyer.ui.liststream.ListStreamActivity
import com.garlano.livestreambuyer.ui.liststream.SupportSwipeRefreshLayout
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import unnamed.AppConfig2

import org.koin.android.ext.android.inject

import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.CartViewModel3
import unnamed.CustomToast
import unnamed.DataSourceFactories
import unnamed.DeviceUuidFactory
import unnamed.FeedAdapter2
import unnamed.FeedEntity
import unnamed.FeedProduct
import unnamed.IdResources as IdRes
import unnamed.IntegrateDemoLauncher
import unnamed.LayoutRes
import unnamed.LiveStream
import unnamed.NotificationScheduler
import unnamed.Session
import unnamed.StreamArgs
import unnamed.StringResourceIds6
import unnamed.UpcomingObject
import unnamed.parseLong

/**
 * Acts as the upcoming, feed and product listener for FeedAdapter2; setupFeedList registers this
 * fragment for all three.
 */
class LiveStreamHomeFragment : BaseFragment(),
    FeedAdapter2.UpcomingClickListener,
    FeedAdapter2.FeedActionListener,
    FeedAdapter2.ProductActionListener {

    companion object

    /**
     * Shared view-model that performs the feed, follow and selection requests and publishes their
     * results as LiveData.
     */
    private val viewModel: CartViewModel3 by inject()
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var feedAdapter: FeedAdapter2
    private var dataSourceFactory: DataSource.Factory? = null
    /**
     * Set to true once observers and the list have been set up for the current rootView, so a
     * reused view is not set up a second time.
     */
    private var isViewSetUp = false

    /**
     * Kept across view destruction, so onCreateView inflates the layout only once per fragment
     * instance.
     */
    private var rootView: View? = null
    /**
     * Holds only the most recently loaded page; updateFeed appends it to allFeedItems.
     */
    private var feedItems: List<FeedEntity> = mutableListOf()
    /**
     * Every item loaded since the last reload, in server order; positions in this list are the
     * adapter positions used by scrolling and highlighting.
     */
    private var allFeedItems = mutableListOf<FeedEntity>()

    /**
     * Page number for the next request, starting at 1 and replaced by the server's nextPage after
     * each response that has a timeline.
     */
    private var currentPage = 1
    /**
     * Page already asked for by the scroll listener; -1 means none yet.
     */
    private var lastRequestedPage: Int? = -1

    /**
     * Adapter position of the item whose share action started a follow; only onFeedShareClick sets
     * it, and the followSuccess observer indexes allFeedItems with it.
     */
    private var selectedIndex = -1
    private var alarmHelper: NotificationScheduler? = null
    /**
     * Position currently flagged as highlighted in the adapter.
     */
    private var highlightedPosition: Int? = 0
    /**
     * Position whose flag setHighlightedPosition clears before it flags a new one; -1 means
     * nothing has been flagged yet.
     */
    private var previousHighlightedPosition: Int? = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A new view is inflated only on the first call, and isViewSetUp is cleared so
        // onViewCreated runs its setup for that view; later calls return the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutRes.livestream_home_listing_v2, container, false)
            isViewSetUp = false
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Paired with onStop rather than onPause, so the home flag stays true while the fragment
        // is started, even when it is partly covered.
        ListStreamActivity.setHomeVisible(true)
        sendDeviceUuid()
    }

    private fun sendDeviceUuid() {
        // Runs on every resume, so the view-model receives the device UUID again each time the
        // fragment returns to the foreground; a null UUID is not sent.
        val deviceUuidFactory = DeviceUuidFactory(this.activity as BaseActivity)
        val uuid = deviceUuidFactory.getDeviceUuid()?.toString()
        if (uuid != null) viewModel.setDeviceUuid(uuid)
    }

    override fun onStop() {
        super.onStop()
        ListStreamActivity.setHomeVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use the fragment itself as lifecycle owner, so registering them on every view
        // creation would add duplicates; the flag limits this to once per rootView.
        if (!isViewSetUp) {
            observeViewModel()
            setupFeedList()
            isViewSetUp = true
        }
    }

    override fun onFeedShareClick(liveObject: FeedEntity, position: Int) {
        // Users who are not logged in go to login and nothing is selected; otherwise the position
        // is stored so the follow result can update that row.
        if (!Session.isLoggedIn)
            navigateToLogin(
                this.activity as BaseActivity
            )
        else {
            this.selectedIndex = position
            viewModel.selectLive(
                liveObject,
                ""
            )
        }
    }

    override fun onFeedCommentClick(liveObject: FeedEntity, position: Int) {
        // The stream's title comes from the content description, and viewCount takes the number of
        // attached products, or null when there is no product list.
        val stream = LiveStream(
            title = liveObject.content?.description,
            streamId = liveObject.id,
            viewCount = liveObject.products?.size
        )
        navigateWithItem(stream)
    }

    override fun onFeedBuyClick(liveObject: FeedEntity, position: Int) {
        // Uses the same reminder path as onAlarmSet, passing the feed item instead of an upcoming
        // object.
        showAlarmSet(null, liveObject)
    }

    override fun onFeedLikeClick(liveObject: FeedEntity, position: Int) {
        // Logs a shop visit and opens the shop link; nothing happens when the item has no shop
        // link.
        trackShopVisit(liveObject)
    }

    override fun onProductClick(productItem: FeedProduct, liveObject: FeedEntity) {
        trackBuyNow(productItem, liveObject)
    }

    override fun onProductFollow(liveObject: FeedEntity) {
        val liveStream = LiveStream(
            title = liveObject.content?.description,
            streamId = liveObject.id,
            viewCount = liveObject.products?.size
        )
        // Stores the stream in the view-model before starting the stream screen with shouldFollow
        // set, so the opened screen is asked to follow.
        viewModel.selectedStream = liveStream
        StreamArgs(
            shopId = liveStream.shopId?.toString(),
            streamId = liveStream.streamId,
            title = liveStream.title,
            streamImage = liveStream.thumbnailUrl,
            shouldFollow = true
        ).startForResult(activity as BaseActivity, 10000)
    }

    override fun onAlarmSet(upcomingObject: UpcomingObject, position: Int) {
        showAlarmSet(upcomingObject, null)
    }

    override fun onAlarmCancel(upcomingObject: UpcomingObject, position: Int) {
        // A shopExternalId that is not a valid integer becomes a null shopId instead of throwing.
        val stream = LiveStream(
            title = upcomingObject.description,
            streamId = upcomingObject.id,
            shopId = upcomingObject.shopExternalId?.toIntOrNull()
        )
        navigateWithItem(stream)
    }

    private fun navigateWithItem(item: LiveStream) {
        // The selected stream is stored in the view-model first, then the stream screen is started
        // for a result with the stream's shop id, id, title and thumbnail.
        viewModel.selectedStream = item
        StreamArgs(
            shopId = item.shopId?.toString(),
            streamId = item.streamId,
            title = item.title,
            streamImage = item.thumbnailUrl
        ).startForResult(this.activity as BaseActivity, 10000)
    }

    private fun navigateToLogin(context: Context) {
        // When the demo application class is on the classpath, the demo launcher is used instead
        // of the login screen; if the context is not a BaseActivity, the login branch does
        // nothing.
        if (AppUtils.isClassAvailable("com.garlano.livestreambuyer.integratedemo.IntegrateDemoApp")) {
            IntegrateDemoLauncher.launch()
        } else {
            (context as? BaseActivity)?.openLogin(AppConfig2.DeepLinkAction.DEFAULT, null)
        }
    }

    private fun trackBuyNow(item: FeedProduct, liveObject: FeedEntity) {
        // Items without a category path are ignored entirely: no event is logged and no page is
        // opened.
        if(!item.catPath.isNullOrEmpty()) {
            val option = mutableMapOf<String, Any>()
            option["item_name"] = item.name ?: ""
            option["item_id"] = item.productId ?: ""
            option["origin_price"] = item.price ?: ""
            option["price"] = item.finalPrice ?: ""
            option["shop_name"] = liveObject.header?.shopName ?: ""
            // Type 1 is reported as Live; every other type, including null, is reported as VOD.
            option["view_type"] = if (liveObject.type == 1) "Live" else "VOD"
            option["stream_id"] = liveObject.id ?: ""
            AnalyticsTracker.trackEvent(
                this.activity as BaseActivity,
                "live_buynow",
                properties = option
            )
            val bundle = Bundle()
            // The flag is false here because this screen is the feed, not a stream detail; the
            // deep link handler receives it with the URL.
            bundle.putBoolean("IS_FROM_LIVESTREAM_DETAIL", false)
            baseActivity?.deepLinkHandler?.let {
                it.openUrl(
                    this.activity as BaseActivity,
                    "https://www.shop.example/${item.catPath}",
                    bundle = bundle
                )
            }
        }
    }

    private fun trackShopVisit(liveObject: FeedEntity) {
        val header = liveObject.header
        // TextUtils.isEmpty treats a missing header or a null link as empty, so both skip tracking
        // and navigation.
        if (!TextUtils.isEmpty(header?.shopLink)) {
            val option = mutableMapOf<String, Any>()
            option["shop_title"] = liveObject.content?.title ?: ""
            option["shop_description"] = liveObject.content?.description ?: ""
            option["shop_name"] = header?.shopName ?: ""
            option["shop_id"] = header?.shopExternalId ?: ""
            option["stream_id"] = liveObject.id ?: ""
            // Unlike trackBuyNow, the Live or VOD label comes from isLive() rather than the type
            // field; a null result counts as VOD.
            option["view_type"] = if (liveObject.isLive() == true) "Live" else "VOD"
            AnalyticsTracker.trackEvent(
                this.activity as BaseActivity,
                "live_shophome",
                properties = option
            )
            val bundle = Bundle()
            bundle.putBoolean("IS_FROM_LIVESTREAM_DETAIL", false)
            baseActivity?.deepLinkHandler?.let {
                it.openUrl(
                    this.activity as BaseActivity,
                    header?.shopLink ?: "",
                    bundle = bundle
                )
            }
        }
    }

    private fun setupFeedList() {
        // Created here rather than at construction because it needs the host activity.
        alarmHelper = NotificationScheduler(activity as BaseActivity)
        requireView().findViewById<TextView>(IdRes.toolbar_title)?.apply {
            text = getString(StringResourceIds6.s_text_sen_live)
        }
        // Tapping the toolbar title jumps the list back to its first item.
        requireView().findViewById<TextView>(IdRes.toolbar_title).setOnClickListener {
            requireView().findViewById<RecyclerView>(IdRes.list_feed).scrollToPosition(0)
        }
        requireView().findViewById<RecyclerView>(IdRes.list_feed).apply {
            this.setHasFixedSize(true)
            // The same manager is also saved in the fragment field because the scroll listener
            // needs it to find visible positions.
            layoutManager = LinearLayoutManager(this@LiveStreamHomeFragment.activity as BaseActivity).also {
                this@LiveStreamHomeFragment.layoutManager = it
            }
            // The data source factory is built only once and reused if the list is set up again.
            if (dataSourceFactory == null) {
                dataSourceFactory = DataSourceFactories.create(this@LiveStreamHomeFragment.activity as BaseActivity)
            }
            // The adapter receives the allFeedItems list that existed at setup time; updateFeed
            // later passes the current list through updateItems.
            feedAdapter = FeedAdapter2(dataSourceFactory, allFeedItems, this@LiveStreamHomeFragment.activity as BaseActivity).apply {
                this.alarmUpComingClickListener = this@LiveStreamHomeFragment
                this.onFollowClickListener = this@LiveStreamHomeFragment
                this.onProductItemListener = this@LiveStreamHomeFragment
            }
            adapter = feedAdapter
            setupSwipeAppBar()
            // The first page is requested without setting lastRequestedPage, so this initial
            // request is not counted by the scroll check.
            requestFeed(false, currentPage)

            AnalyticsTracker.trackEvent(
                this@LiveStreamHomeFragment.activity as BaseActivity,
                "live_home",
                ""
            )

            this.addOnScrollListener(object : RecyclerView.OnScrollListener()  {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastCompletelyVisibleItemPosition =
                        this@LiveStreamHomeFragment.layoutManager!!.findLastCompletelyVisibleItemPosition()
                    // With ten loaded items, paging triggers when the last fully visible position
                    // is 6 or 9; other positions never trigger a request.
                    if (lastCompletelyVisibleItemPosition == allFeedItems.size - 4
                        || lastCompletelyVisibleItemPosition == allFeedItems.size - 1
                    ) {
                        // lastRequestedPage blocks a second request for the same page while
                        // scrolling keeps hitting the trigger positions. It is cleared again only
                        // by a new currentPage from a response, by the step back on a response
                        // without a timeline, or by a reload.
                        if (lastRequestedPage == null || lastRequestedPage != currentPage) {
                            lastRequestedPage = currentPage
                            requestFeed(true, currentPage)
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Highlighting runs only when scrolling has stopped and isWifiConnected
                    // returns true; on mobile data nothing is flagged.
                    if(isWifiConnected(activity as BaseActivity)==true && RecyclerView.SCROLL_STATE_IDLE == newState) {
                        val itemIndex = this@LiveStreamHomeFragment.layoutManager?.findFirstCompletelyVisibleItemPosition()
                        if (itemIndex != null) {
                            // The index is checked against the list bounds because
                            // findFirstCompletelyVisibleItemPosition returns -1 when no item is
                            // fully visible.
                            if (itemIndex > -1 && allFeedItems.size > itemIndex) {
                                // Items of type 3 and 4 are never highlighted, and the current
                                // highlighted position is not flagged a second time.
                                if (allFeedItems[itemIndex].type != 3 && allFeedItems[itemIndex].type != 4) {
                                    if (previousHighlightedPosition != itemIndex) {
                                        setHighlightedPosition(itemIndex)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
        // The retry button performs a full reload from page 1, the same as pulling to refresh.
        requireView().findViewById<TextView>(IdRes.btn_try_again).setOnClickListener {
            reloadFeed()
        }

        // The cart badge opens the cart page through the activity's deep link handler, if one is
        // present.
        requireView().findViewById<FrameLayout>(IdRes.layCart).setOnClickListener {
            baseActivity?.deepLinkHandler?.let {
                it.openUrl(
                    this.activity as BaseActivity,
                    "https://www.shop.example/gio-hang"
                )
            }
        }
    }

    /**
     * Returns true only when Wi-Fi is connected and mobile data is not. A null context gives
     * false, and so does any exception thrown while querying the connectivity service.
     */
    fun isWifiConnected(context: Context?): Boolean? {
        var connected = false
        try {
            val conn = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val wifi = conn?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (wifi != null && wifi.isConnected) connected = true
            val mobile = conn?.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            // A connected mobile network overrides Wi-Fi, so having both connected still yields
            // false.
            return if (mobile != null && mobile.isConnected) false else connected
        } catch (e: Exception) {
            e.printStackTrace()
            connected = false
        }
        return connected
    }

    private fun setHighlightedPosition(position: Int) {
        // On the first call nothing is cleared. For example, moving from 2 to 5 clears the flag at
        // 2, sets the flag at 5 and records 5 as the previous position.
        if (previousHighlightedPosition != -1) {
            previousHighlightedPosition?.let {
                feedAdapter.updateItemFlag(it, false)
            }
        }
        highlightedPosition = position
        feedAdapter.updateItemFlag(position, true)
        previousHighlightedPosition = highlightedPosition
    }

    /**
     * Sets the refresh listener on the swipe layout and hands it the app bar layout
     * and the collapsing toolbar.
     */
    private fun setupSwipeAppBar() {
        //Setup our swipe container listener
        val layout = requireView().findViewById<SupportSwipeRefreshLayout>(IdRes.swipeContainer)
        layout.setOnRefreshListener { reloadFeed() }

        //Link the app bar layout and collapsing toolbar to the swipe layout
        val appBarLayout = requireView().findViewById<AppBarLayout>(IdRes.appBarLayout)
        layout.setInternalAppBarLayout(appBarLayout)
        val collapsingToolbar = requireView().findViewById<CollapsingToolbarLayout>(IdRes.collapsingToolbar)
        layout.setInternalCollapsingToolbar(collapsingToolbar)
    }

    /**
     * Appends the last loaded feed items to the full list and hands that list to the adapter.
     */
    private fun updateFeed() {
        // Example: with 10 items and a new page of 10, initialRange is 9 and the list grows to 20;
        // on an empty list initialRange is -1.
        feedItems.let {
            val initialRange = allFeedItems.size - 1//highest index of current items
            allFeedItems.addAll(it)
            feedAdapter.updateItems(allFeedItems, initialRange)
            // A full data-set notification follows updateItems, so every row is rebound, not only
            // the appended range.
            feedAdapter.notifyDataSetChanged()

            // Shimmer is shown only when nothing has been loaded at all; an empty page added to
            // existing items still shows the feed.
            if (allFeedItems.isNotEmpty())
                showFeed()
            else
                showShimmer()
        }
    }

    private fun observeViewModel() {
        // Any failed request shows the failure view and stops a pull-to-refresh spinner that is
        // still running.
        viewModel.requestFailed.observe(this) {
            setRequestFailVisible(true)
            val refreshLayout: SupportSwipeRefreshLayout =
                requireView().findViewById(IdRes.swipeContainer)
            if (refreshLayout.isRefreshing) refreshLayout.isRefreshing = false
        }
        viewModel.refreshFinished.observe(this) {
            val refreshLayout: SupportSwipeRefreshLayout =
                requireView().findViewById(IdRes.swipeContainer)
            if (refreshLayout.isRefreshing) refreshLayout.isRefreshing = false
        }
        viewModel.emptyState.observe(this) { isEmpty ->
            if (isEmpty != null && isEmpty.value as Boolean) showShimmer()
            else showFeed()
        }
        viewModel.followState.observe(this) { isFollow ->
            val refreshLayout: SupportSwipeRefreshLayout =
                requireView().findViewById(IdRes.swipeContainer)
            // The spinner is stopped whatever the follow state; only a true state navigates, using
            // the selected feed item or, when there is none, a StreamArgs with default values.
            refreshLayout.isRefreshing = false
            if (isFollow == true) {
                viewModel.setRefreshing(true)
                viewModel.selectedFeed?.let {
                    val stream = LiveStream(
                        title = it.content?.description,
                        streamId = it.id,
                        viewCount = it.products?.size
                    )
                    navigateWithItem(stream)
                } ?: StreamArgs().startForResult(
                    this@LiveStreamHomeFragment.activity as BaseActivity,
                    10000
                )
            }
        }
        // Receives each page response; the failure view is hidden only when the timeline has a
        // list.
        viewModel.feedLoaded.observe(this) { feed ->
            //Stop the swipe refresh layout
            val refreshLayout: SupportSwipeRefreshLayout =
                requireView().findViewById(IdRes.swipeContainer)
            refreshLayout.isRefreshing = false
            //Take the loaded page when the response has a timeline
            if (feed?.timeLine != null) {
                feed.timeLine?.list?.let {
                    setRequestFailVisible(false)//hide request fail view
                    feedItems = it//update the current items
                    // The next request uses the page number the server returns, not a local
                    // counter. The last page has none: it stays and counts as asked.
                    currentPage = feed?.timeLine?.nextPage ?: currentPage.also { lastRequestedPage = it }//update the page
                    updateFeed()
                }
            } else {
                //step the last requested page back
                lastRequestedPage = lastRequestedPage?.minus(1)
            }
        }
        viewModel.followSuccess.observe(this) { isFollow ->
            if(isFollow) {
                // Confirms the follow, marks the stored row's header as followed and replaces only
                // that row in the adapter; this depends on selectedIndex holding a valid position.
                CustomToast.makeToast(
                    this.activity as BaseActivity,
                    resources.getString(StringResourceIds6.followed_shop_str),
                    Toast.LENGTH_SHORT
                ).show()
                allFeedItems[selectedIndex].header?.isFollow = true
                feedAdapter.replaceItem(
                    allFeedItems[selectedIndex],
                    selectedIndex
                )
            }
        }
        viewModel.cartCount.observe(this) { total ->
            if (total > 0) {
                requireView().findViewById<TextView>(IdRes.numberCart).apply {
                    visibility = View.VISIBLE
                    text = total.toString()
                }
            } else
                requireView().findViewById<TextView>(IdRes.numberCart).visibility = View.GONE
        }
    }

    private fun setRequestFailVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<View>(IdRes.request_fail).visibility = View.VISIBLE
        } else {
            val requestFail = requireView().findViewById<View>(IdRes.request_fail)
            // The view is hidden only when it is currently visible; it is never forced from
            // invisible to gone.
            if (requestFail.visibility == View.VISIBLE) requestFail.visibility = View.GONE
        }
    }

    private fun reloadFeed() {
        // Paging starts over at page 1, and a new list replaces the accumulated items; the adapter
        // receives the new list on the next updateFeed.
        currentPage = 1
        lastRequestedPage = -1
        allFeedItems = mutableListOf()
        requestFeed(true, currentPage)
    }

    private fun requestFeed(shouldLog: Boolean, page: Int) {
        // Always asks for ten items per page; the last argument is the inverse of shouldLog, so it
        // is true only for the initial setup request.
        viewModel.fetchFeed(page, 10, "", "", null, !shouldLog)
    }

    private fun computeDelayMillis(startTime: Long): Long {
        // Aims for 300000 ms (five minutes) before startTime. For example, a start 600000 ms away
        // gives a 300000 ms delay, and a start already inside that window or in the past gives
        // 1000 ms.
        val delayMillis = startTime - System.currentTimeMillis() - 300000L
        return if (delayMillis < 0) 1000L else delayMillis
    }

    private fun subscribeTopic(upcomingObject: UpcomingObject?, liveObject: FeedEntity?) {
        // The upcoming object's id wins over the feed item's; when neither id exists, the flag is
        // stored under the key "id".
        val path = if (upcomingObject != null) upcomingObject.id else liveObject?.id
        AppPreferences.getInstance().putBoolean(path ?: "id", true)
    }

    private fun trackRemindClick(upcomingObject: UpcomingObject?, liveObject: FeedEntity?) {
        val shopId: String?
        val liveId: String?
        if (upcomingObject != null) {
            shopId = upcomingObject.shopExternalId
            liveId = upcomingObject.id
        } else if (liveObject != null) {
            shopId = liveObject.header?.shopExternalId
            liveId = liveObject.id
        } else {
            shopId = null
            liveId = null
        }
        val options = mutableMapOf<String, Any>()
        options["shop_id"] = shopId ?: ""
        options["live_id"] = liveId ?: ""
        AnalyticsTracker.trackEvent(
            this.activity as BaseActivity,
            "senlive_remind_click",
            properties = options
        )
    }

    private fun scheduleAlarm(upcomingObject: UpcomingObject?, liveObject: FeedEntity?) {
        val streamId: String?
        val shopId: String?
        val description: String?
        val shopName: String?
        val startTime: String?
        if (upcomingObject != null) {
            // These values are turned into strings with toString, while null fields stay null
            // rather than becoming text.
            shopId = upcomingObject.shopExternalId?.toString()
            streamId = upcomingObject.id?.toString()
            description = upcomingObject.description?.toString()
            shopName = upcomingObject.shopName?.toString()
            startTime = upcomingObject.startTime?.toString()
        } else if (liveObject != null) {
            shopId = liveObject.header?.shopExternalId?.toString()
            streamId = liveObject.id?.toString()
            description = liveObject.content?.description?.toString()
            shopName = liveObject.header?.shopName?.toString()
            // Feed items carry no start time, so only upcoming objects give the notification title
            // and delay a real start time.
            startTime = null
        } else {
            streamId = null
            shopId = null
            description = null
            shopName = null
            startTime = null
        }
        val stream = StreamArgs(
            shopId = shopId,
            streamId = streamId,
            title = description
        )
        // The notification opens the stream screen for this stream through an intent built from
        // the same StreamArgs fields used for navigation.
        val intent = stream.createIntent(activity as BaseActivity)
        val notiTitle = getString(
            StringResourceIds6.b_string_alarm_notification_title,
            startTime.parseLong()
        )
        val notiContent =
            getString(StringResourceIds6.b_string_alarm_botification_content, shopName ?: "")
        val delayMillis = computeDelayMillis(startTime.parseLong())
        // The safe cast leaves the alarm manager null if the service is not an AlarmManager;
        // scheduling is skipped entirely when alarmHelper has not been created by setupFeedList.
        val alarmManager =
            (activity as BaseActivity).getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmHelper?.scheduleNotificationFromIntent(
            intent,
            notiTitle,
            notiContent,
            alarmManager,
            delayMillis
        )
    }

    private fun showAlarmSet(upcomingObject: UpcomingObject?, liveObject: FeedEntity?) {
        // The confirmation toast is shown before scheduling, so it appears even if scheduling does
        // nothing.
        CustomToast.makeToast(
            this.activity as BaseActivity,
            resources.getString(StringResourceIds6.alarmed_str),
            Toast.LENGTH_SHORT
        ).show()

        //Schedule an alarm and store a flag for this stream
        scheduleAlarm(upcomingObject, liveObject)
        subscribeTopic(upcomingObject, liveObject)
        //Track when someone remind this live
        trackRemindClick(upcomingObject, liveObject)
    }

    private fun showShimmer() {
        // Shimmer and feed list are always toggled together, so exactly one of them is visible
        // after either helper runs.
        requireView().findViewById<ShimmerFrameLayout>(IdRes.shimmer_view_container).visibility =
            View.VISIBLE
        requireView().findViewById<RecyclerView>(IdRes.list_feed).visibility = View.GONE
    }

    private fun showFeed() {
        requireView().findViewById<ShimmerFrameLayout>(IdRes.shimmer_view_container).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(IdRes.list_feed).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Only calls super. rootView and isViewSetUp are left as they are, so the next
        // onCreateView returns the same view without setting it up again.
        super.onDestroyView()
    }

}
