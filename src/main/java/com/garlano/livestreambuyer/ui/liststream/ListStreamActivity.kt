/*
 * Shows a paged, pull-to-refresh list of live streams and turns taps on its items into stream
 * screens, shop pages, product pages, follow requests and reminders. Setup happens in initData,
 * which registers a connectivity receiver, builds the RecyclerView with FeedAdapter2 and asks for
 * the first page. Results come back through the LiveData observers set up in initViews, which
 * append to feedItems and move the paging state forward. Scroll callbacks read that same state to
 * load the next page and, on Wi-Fi, to mark the first fully visible item as selected. Most user
 * actions also log an analytics event through AnalyticsTracker.
 */
package com.garlano.livestreambuyer.ui.liststream

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.garlano.livestreambuyer.R
import com.garlano.livestreambuyer.base.BaseLoadingActivity
import com.garlano.livestreambuyer.data.broadcast.NetworkReceiver
import com.garlano.ui.base.BaseActivity
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.CartViewModel3
import unnamed.CustomToast
import unnamed.DataSourceFactoryProvider
import unnamed.AppConfig2
import unnamed.FeedAdapter2
import unnamed.FeedEntity
import unnamed.FeedProduct
import unnamed.parseLong
import unnamed.IntegrateDemoLauncher
import unnamed.ListStreamIntent
import unnamed.LiveStream
import unnamed.NetworkUtils
import unnamed.NotificationScheduler
import unnamed.Session
import unnamed.StreamArgs
import unnamed.UpcomingObject

class ListStreamActivity : BaseLoadingActivity<CartViewModel3>(CartViewModel3::class),
    FeedAdapter2.UpcomingClickListener, FeedAdapter2.FeedActionListener, FeedAdapter2.ProductActionListener, NetworkReceiver.OnNetworkChangeListener {

    /**
     * Read lazily from the launching intent; only its idLs value is used, as the stream_id
     * attribute in analytics events.
     */
    private val liveParams: ListStreamIntent by lazy { ListStreamIntent.fromIntent(intent) }

    private lateinit var feedAdapter: FeedAdapter2
    /**
     * Registered in initData and unregistered in onDestroy; it stays null only if initData has not
     * run.
     */
    private var networkReceiver: NetworkReceiver? = null

    /**
     * Only refreshFeed sets this to true and only the feed-result observer sets it back to false,
     * so pages loaded by scrolling never mark the screen as loading.
     */
    private var isLoading = false
    /**
     * Lookup cache for getViewById, keyed by view id; only views that were found are stored.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Holds the items of the most recent page, before they are appended to feedItems.
     */
    private var pendingItems: List<FeedEntity> = mutableListOf()
    /**
     * The list shown by the adapter: every page received since the last refresh, in arrival order.
     */
    private var feedItems: MutableList<FeedEntity> = ArrayList<FeedEntity>()
    /**
     * Page number for the next request: it starts at 1, is reset to 1 by refreshFeed, and is
     * replaced by nextPage from each result.
     */
    private var currentPage = 1
    /**
     * Page most recently requested by scrolling, so the same page is not asked for twice; -1 means
     * none yet, and a failed result lowers it by one so the same page may be asked for again.
     */
    private var pendingPosition: Int? = -1
    /**
     * Adapter position of the last follow tap, read back by the follow-result observer to update
     * that row.
     */
    private var clickedPosition: Int = -1

    private var alarmHelper: NotificationScheduler? = null
    /**
     * Holds the newly selected position only while updateSelectedPosition runs; it ends each call
     * equal to selectedPosition.
     */
    private var previousSelected: Int? = 0
    /**
     * Position whose item flag is currently set in the adapter; -1 means no item has been flagged
     * yet.
     */
    private var selectedPosition: Int? = -1

    /**
     * Read from preferences in initData and sent with every feed request and cart-count request.
     */
    private var advertisingId: String? = ""
    private var layoutManager: LinearLayoutManager? = null

    private var dataSourceFactory: DataSource.Factory? = null
    /**
     * Paging cursor sent with the next scroll request; empty at start and after a refresh, then
     * set to nextPaging from each result.
     */
    private var nextCursor: String? = ""

    /**
     * Ordering matters: the adapter and layout manager must exist before loadFeed and the scroll
     * listener run, because the feed observer and scroll callbacks use both.
     */
    override fun initData() {
        advertisingId = AppPreferences.getInstance().getString("ADVERTISING_ID_KEY")

        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)


        // The activity itself is the listener, so connectivity changes reach onNetworkChanged.
        networkReceiver = NetworkReceiver().also { receiver ->
            receiver.setOnNetworkChangeListener(this)
        }

        // The RECEIVER_NOT_EXPORTED flag is passed only on API levels strictly above TIRAMISU; on
        // TIRAMISU itself and below, the two-argument overload is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(networkReceiver, intentFilter)
        }

        alarmHelper = NotificationScheduler(this)

        (getViewById(R.id.toolbar_title) as TextView?)?.setText(getString(R.string.s_text_sen_live))
        (getViewById(R.id.toolbar_title) as TextView).setOnClickListener { scrollToTop(it) }

        (getViewById(R.id.btnBack) as ImageView).setOnClickListener { onBackClick(it) }

        (getViewById(R.id.list_feed) as RecyclerView).setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        (getViewById(R.id.list_feed) as RecyclerView).layoutManager = layoutManager
        // The factory is created once and given to the adapter, so later runs of this block reuse
        // it.
        if (dataSourceFactory == null) dataSourceFactory = DataSourceFactoryProvider.get(this)
        feedAdapter =
            FeedAdapter2(dataSourceFactory, feedItems, this);
        // The activity takes all three adapter listener roles: upcoming alarms, feed actions and
        // product actions.
        feedAdapter.alarmUpComingClickListener = this
        feedAdapter.onFollowClickListener = this;
        feedAdapter.onProductItemListener = this;
        (getViewById(R.id.list_feed) as RecyclerView).adapter = feedAdapter;

        setupSwipeRefresh()
        // The initial load passes isScrolling = false, so it is the only call where the last
        // argument of fetchFeed is true; refresh and scroll both pass true.
        loadFeed(false, currentPage, nextCursor)
        AnalyticsTracker.trackEvent(this, "live_home", "")

        (getViewById(R.id.list_feed) as RecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Starts a next-page load when the last fully visible row reaches the fourth-from-last
            // or the last item.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (layoutManager == null) {
                    return;
                }
                // Returns -1 when no row is fully visible.
                val lastVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition()
                // With 10 items, loading starts when position 6 or 9 is the last fully visible
                // row. The second test is outside the null check: with an empty list, size - 1 is
                // -1, so a -1 position also matches.
                if ((lastVisibleItemPosition != null && lastVisibleItemPosition > -1 && lastVisibleItemPosition == feedItems.size - 4) || lastVisibleItemPosition == feedItems.size - 1) {
                    // Each page is asked for at most once while it is pending, because
                    // pendingPosition holds the page last requested.
                    if (pendingPosition != currentPage) {
                        pendingPosition = currentPage
                        loadFeed(true, currentPage, getNextCursor())
                    }
                }

            }

            // Once scrolling stops on Wi-Fi, marks the first fully visible item as selected and
            // logs an impression for it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView's idle state, so nothing happens mid-scroll, during a fling or
                // while a refresh is in flight.
                if (isLoading() || newState != 0) return;

                if (isOnWifi(this@ListStreamActivity) != true) return;

                val firstVisibleItemPosition =
                    layoutManager?.findFirstCompletelyVisibleItemPosition()
                // The check uses size > position, so only positions held by feedItems reach the
                // index below.
                if (firstVisibleItemPosition != null && firstVisibleItemPosition > -1 && feedItems.size > firstVisibleItemPosition) {
                    // Items with liveType 3 or 4 are never selected here.
                    if (feedItems[firstVisibleItemPosition].liveType == 3 || feedItems[firstVisibleItemPosition].liveType == 4) {
                        return;
                    }

                    // Scrolling back to the item that is already selected changes nothing and logs
                    // no second impression.
                    if (selectedPosition == firstVisibleItemPosition) {
                        return;
                    }

                    if (isOnWifi(this@ListStreamActivity) == true) {

                        updateSelectedPosition(firstVisibleItemPosition);
                        trackLiveImpression(feedItems[firstVisibleItemPosition], firstVisibleItemPosition, true)

                    } else {
                        trackLiveImpression(feedItems[firstVisibleItemPosition], firstVisibleItemPosition, false)
                    }
                }
            }
        })
        (getViewById(R.id.btn_try_again) as TextView).setOnClickListener { onRetryClick(it) }
        (getViewById(R.id.layCart) as FrameLayout).setOnClickListener { onCartClick(it) }
    }


    /**
     * Clears the flag on the old selection, sets it on the new one and records the new position.
     * For example, with 2 selected, a call with 5 gives updateItemFlag(2, false), then
     * updateItemFlag(5, true), and selectedPosition becomes 5.
     */
    private fun updateSelectedPosition(position: Int) {
        // -1 means nothing has been selected yet
        if (selectedPosition != -1) {
            selectedPosition?.let {
                feedAdapter.updateItemFlag(it, false)
            }
        }

        previousSelected = position
        // new selection
        previousSelected?.let {
            feedAdapter.updateItemFlag(it, true)
        }

        // save current selected
        selectedPosition = previousSelected
    }

    /**
     * Connects pull-to-refresh to refreshFeed and gives the layout the app bar and collapsing
     * toolbar it works with.
     */
    private fun setupSwipeRefresh() {
        (getViewById(R.id.swipeContainer) as SupportSwipeRefreshLayout).setOnRefreshListener { refreshFeed() }
        (getViewById(R.id.swipeContainer) as SupportSwipeRefreshLayout).setInternalAppBarLayout(
            getViewById(R.id.appBarLayout) as AppBarLayout
        )
        (getViewById(R.id.swipeContainer) as SupportSwipeRefreshLayout).setInternalCollapsingToolbar(
            getViewById(R.id.collapsingToolbar) as CollapsingToolbarLayout
        )
    }


    /**
     * Every observer is bound to this activity's lifecycle, so results reach the UI only while the
     * activity is active.
     */
    override fun initViews() {
        // A failed request logs an error event, shows the failure view and stops the refresh
        // spinner if it is turning.
        getViewModel().getErrorEvent().observe(this) { it ->
            val message = resources.getString(R.string.request_fail_str)
            trackError(message)
            setRequestFailVisible(true)
            if ((getViewById(R.id.swipeContainer) as SupportSwipeRefreshLayout).isRefreshing()) {
                (getViewById(R.id.swipeContainer) as SupportSwipeRefreshLayout).setRefreshing(false)
            }
        }
        getViewModel().getCompleteEvent().observe(this) { it ->
            if ((getViewById(R.id.swipeContainer) as SupportSwipeRefreshLayout).isRefreshing()) {
                (getViewById(R.id.swipeContainer) as SupportSwipeRefreshLayout).setRefreshing(false)
            }
        }
        // The shimmer follows the loading event: shown when its value is true, hidden for false or
        // null.
        getViewModel().getLoadingEvent().observe(this) { it ->
            if (it?.value == true) {
                showShimmer()
            } else {
                hideShimmer()
            }
        }

        // On success, opens the current feed's stream through submitCart; with no current feed,
        // opens the stream screen with default arguments under the same request code 10000.
        getViewModel().getOpenStreamResult().observe(this) { isSuccess ->
            (getViewById(R.id.swipeContainer) as SupportSwipeRefreshLayout).setRefreshing(false)
            if (isSuccess == true) {
                getViewModel().setStreamChecked(true);
                val stream = getViewModel().getCurrentFeed()
                if (stream != null) {
                    val liveId = stream.liveId
                    val senderName = stream.liveInfo?.description
                    val totalCartItem = stream.products?.size
                    submitCart(
                        LiveStream(
                            senderName = senderName,
                            liveId = liveId,
                            itemSaleCount = totalCartItem
                        )
                    )
                } else {
                    StreamArgs().startForResult(this@ListStreamActivity, 10000);
                }
            }
        }

        // Handles each feed page: appends items, refreshes the adapter, advances the paging state,
        // and on a null data payload rolls back pendingPosition.
        getViewModel().getFeedResult().observe(this) { response ->
            (getViewById(R.id.swipeContainer) as SupportSwipeRefreshLayout).setRefreshing(false)
            // Cleared before any early return, so a page without items still ends the loading
            // state.
            isLoading = false;
            if (response?.data != null) {
                if (response.data?.items == null) {
                    // A response with data but no items list leaves the list, page and cursor
                    // unchanged.
                    return@observe;
                }
                setRequestFailVisible(false)
                pendingItems = response.data?.items ?: mutableListOf();


                // Size before the append; the adapter gets listSize - 1, the index of the last old
                // item, which is -1 on the first page.
                val listSize = feedItems.size;
                feedItems.addAll(pendingItems);

                feedAdapter.updateItems(
                    feedItems,
                    listSize - 1
                )
                feedAdapter.notifyDataSetChanged()

                // currentPage still holds the page just received here, since it is updated further
                // down; so only a first page on Wi-Fi selects item 0, and only if that item's
                // liveType is not 3 or 4.
                if (currentPage == 1) {
                    if (isOnWifi(this@ListStreamActivity) == true && feedItems.isNotEmpty()) {
                        if (feedItems[0].liveType != 3 && feedItems[0].liveType != 4) {
                            updateSelectedPosition(0)
                        }
                    }
                }
                // The last page has no next page: the page stays and counts as asked, so it is not
                // asked again.
                currentPage = response.data?.nextPage ?: currentPage.also { pendingPosition = it };
                // Set only after a page with items arrives, so the next scroll request uses the
                // cursor returned with the latest page.
                nextCursor = response.data?.nextPaging;
                // An empty list keeps the shimmer visible as a placeholder.
                if (feedItems.isNotEmpty()) {
                    hideShimmer()
                } else {
                    showShimmer()
                }
            } else {
                // Example: a scroll request for page 3 sets pendingPosition to 3; if it fails, it
                // drops to 2, which differs from currentPage 3, so the next scroll may ask for
                // page 3 again.
                pendingPosition = pendingPosition?.minus(1);
            }
        }

        // On a successful follow, the toast is shown and the row at clickedPosition is marked as
        // followed and redrawn; a false result does nothing.
        getViewModel().getFollowResult().observe(this) { isFollowed ->
            if (isFollowed) {
                CustomToast.makeToast(
                    this@ListStreamActivity,
                    resources.getString(R.string.followed_shop_str),
                    Toast.LENGTH_SHORT
                ).show()
                feedItems[clickedPosition].shop?.let { it.setIsFollow(true) }
                feedAdapter.replaceItem(feedItems[clickedPosition], clickedPosition);
            }
        }
        // The badge is hidden for zero or less; 5 shows "5", 99 shows "99", and 100 or more shows
        // "99+".
        getViewModel().getCartCount().observe(this) { cart ->
            if (cart > 0) {
                var cartText = cart.toString();
                if (cart >= 100) {
                    cartText = "99+"
                }

                (getViewById(R.id.numberCart) as TextView).visibility = View.VISIBLE
                (getViewById(R.id.numberCart) as TextView).text = cartText
            } else {
                (getViewById(R.id.numberCart) as TextView).visibility = View.GONE
            }
        }
    }

    /**
     * Refresh runs only when a network is connected. Otherwise the spinner is just stopped.
     */
    private fun refreshFeed() {
        if (NetworkUtils.isConnected(this)) {
            // A refresh is ignored while another refresh is still loading, though the spinner is
            // not stopped in that case.
            if (!isLoading) {
                currentPage = 1
                pendingPosition = -1
                nextCursor = "";
                // A new list replaces the old one instead of clearing it, so the first result
                // after refresh starts at index 0 and reaches the adapter through updateItems.
                feedItems = ArrayList();

                isLoading = true
                loadFeed(true, currentPage, nextCursor)
            }

        } else {
            (getViewById(R.id.swipeContainer) as SupportSwipeRefreshLayout).setRefreshing(false)
        }
    }

    /**
     * A like tap opens the shop's home page, not a like request.
     */
    override fun onFeedLikeClick(liveObject: FeedEntity, position: Int) {
        openShopHome(liveObject);
    }

    /**
     * The follow event is logged before the login check, so it is logged even when the user is
     * sent to log in instead.
     */
    override fun onFeedShareClick(liveObject: FeedEntity, position: Int) {
        trackFollowShop(liveObject);
        if (!Session.isLoggedIn()) {
            navigateToLogin(this);
            return;
        }

        // Stored before the request so the follow-result observer knows which row to update.
        clickedPosition = position;

        getViewModel().followShop(liveObject, "home_feed_android");
    }


    /**
     * Uses the demo launcher when the named class can be loaded; otherwise it asks a BaseActivity
     * context to open login, and does nothing for any other kind of context.
     */
    fun navigateToLogin(context: Context) {
        val isAvailable = AppUtils.isClassAvailable(
            "com.garlano.livestreambuyer.integratedemo.IntegrateDemoApp"
        )
        if (isAvailable) {
            IntegrateDemoLauncher.openLogin();
        } else {
            val activity: BaseActivity? =
                context as? BaseActivity; // Convert context to Activity (if it is an Activity)
            activity?.openLogin(AppConfig2.DeepLinkAction.DEFAULT, null);
        }
    }

    /**
     * A comment tap logs a live click and opens that stream through submitCart.
     */
    override fun onFeedCommentClick(liveObject: FeedEntity, position: Int) {
        trackLiveClick(liveObject)

        val liveId = liveObject.liveId
        val senderName = liveObject.liveInfo?.description
        val totalCartItem = liveObject.products?.size
        submitCart(
            LiveStream(
                senderName = senderName,
                liveId = liveId,
                itemSaleCount = totalCartItem
            )
        )
    }

    /**
     * A buy tap sets a reminder for the feed item, with source "feed_item".
     */
    override fun onFeedBuyClick(liveObject: FeedEntity, position: Int) {
        onRemindSuccess(feedItem = liveObject, item = null, source = "feed_item")
    }

    /**
     * Returns true only when Wi-Fi reports connected and mobile data does not; when both report
     * connected, the mobile check runs last and the result is false. Any exception gives false.
     */
    fun isOnWifi(context: Context?): Boolean? {
        var result = false
        try {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (cm != null) {
                val wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiInfo != null && wifiInfo.isConnected) {
                    result = true
                }
                val mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileInfo != null && mobileInfo.isConnected) {
                    result = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        }
        return result
    }

    /**
     * Always asks for 10 items per page; the last argument is the opposite of isScrolling.
     */
    private fun loadFeed(isScrolling: Boolean, page: Int, cursor: String?) {
        // Load data
        getViewModel().fetchFeed(
            page,
            10,
            advertisingId,
            cursor,
            null,
            !isScrolling,
        )
    }

    /**
     * A missing view returns null and is not cached, so a later call looks it up again.
     */
    fun getViewById(viewId: Int): View? {
        var view: View? = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId) ?: return null
            viewCache[viewId] = view
        }
        return view
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_list_stream
    }


    @JvmName("getLiveParamsValue")
    private fun getLiveParams() = liveParams

    /**
     * Reads the stored advertising id and asks the view model for the cart count, which the cart
     * badge observer shows.
     */
    private fun loadAdvertisingId() {
        val id = advertisingId
        getViewModel().fetchCartCount(id)
    }

    /**
     * Results for request code 10000, used by every stream launch in this class, are consumed
     * without action; all other codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            10000 -> {}
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here balances the registerReceiver call in initData.
        networkReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * The cart count is fetched again on every resume, so the badge reflects changes made on other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        // isHomeVisible is a companion field shared across instances: true from onResume until
        // onStop, and also settable from outside through setHomeVisible.
        isHomeVisible = true;
        loadAdvertisingId()
        trackHomeFeedView();
    }

    override fun onStop() {
        super.onStop()
        isHomeVisible = false;
    }

    private fun onRetryClick(view: View) {
        refreshFeed();
    }

    private fun onCartClick(view: View) {
        deepLinkHandler.goToDeeplink(this, "https://www.shop.example/gio-hang")
    }

    private fun onBackClick(view: View) {
        finish()

    }

    private fun scrollToTop(view: View) {
        (getViewById(R.id.list_feed) as RecyclerView).scrollToPosition(0);
    }

    fun isLoading(): Boolean {
        return isLoading;
    }

    fun getNextCursor(): String? {
        return nextCursor;
    }

    /**
     * Stores the stream in the view model, then opens the stream screen for it under request code
     * 10000.
     */
    fun submitCart(item: LiveStream) {
        getViewModel().setLiveStream(item)
        StreamArgs(
            senderName = item.senderName,
            senderExternalId = item.senderExternalId,
            senderType = item.senderType,
            liveId = item.liveId
        )
            .startForResult(this, 10000)
    }


    /**
     * Shows the failure view and logs an error event when the connection drops; hides the view
     * when it returns.
     */
    override fun onNetworkChanged(isConnected: Boolean) {
        if (isConnected) {
            (getViewById(R.id.request_fail) as View).visibility = View.GONE
        } else {
            (getViewById(R.id.request_fail) as View).visibility = View.VISIBLE
            val message = resources.getString(R.string.request_fail_str);
            trackError(message)
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * Setting an alarm on an upcoming item shows a toast, schedules a notification, saves a
     * reminder flag and logs the click with source "coming_soon_block".
     */
    override fun onAlarmSet(upcomingObject: UpcomingObject, position: Int) {
        onRemindSuccess(item = upcomingObject, feedItem = null, source = "coming_soon_block")
    }

    /**
     * Same as submitCart but with openProductList = true, so the stream opens with its product
     * list.
     */
    override fun onProductFollow(liveObject: FeedEntity) {
        val liveId = liveObject.liveId
        val senderName = liveObject.liveInfo?.description
        val totalCartItem = liveObject.products?.size
        val liveStream = LiveStream(
            senderName = senderName,
            liveId = liveId,
            itemSaleCount = totalCartItem
        )
        getViewModel().setLiveStream(liveStream)
        StreamArgs(
            senderName = liveStream.senderName,
            senderExternalId = liveStream.senderExternalId,
            senderType = liveStream.senderType,
            liveId = liveStream.liveId,
            openProductList = true
        )
            .startForResult(this, 10000)
    }

    /**
     * Cancelling an alarm opens the upcoming item's stream through submitCart, passing the shop
     * external id as the sender's external id.
     */
    override fun onAlarmCancel(upcomingObject: UpcomingObject, position: Int) {
        val shopExteralId = upcomingObject.shopExternalId
        val liveId = upcomingObject.id
        val senderName = upcomingObject.description
        submitCart(
            LiveStream(
                senderName = senderName,
                senderExternalId = shopExteralId,
                liveId = liveId
            )
        )
    }

    override fun onProductClick(productItem: FeedProduct, liveObject: FeedEntity) {
        trackItemClick(liveObject);
        openProductDetail(productItem, liveObject)
    }

    /**
     * Does nothing when catPath is null or empty; otherwise it logs a buy-now event and opens a
     * path built from catPath.
     */
    fun openProductDetail(item: FeedProduct, liveObject: FeedEntity) {
        val urlCheck = item.catPath
        if (!urlCheck.isNullOrEmpty()) {
            trackBuyNow(item, liveObject);
            val bundle = Bundle();
            bundle.putBoolean("IS_FROM_LIVESTREAM_DETAIL", false);
            val url = "https://www.shop.example/${item.catPath}";
            deepLinkHandler.goToDeeplink(this, url, bundle = bundle)

        }
    }

    /**
     * The steps run in order: toast, notification scheduling, saved reminder flag, analytics.
     */
    private fun onRemindSuccess(item: UpcomingObject?, feedItem: FeedEntity?, source: String?) {
        CustomToast.makeToast(
            this@ListStreamActivity,
            resources.getString(R.string.alarmed_str),
            Toast.LENGTH_SHORT
        ).show()
        scheduleAlarm(item, feedItem);
        saveReminder(item, feedItem);
        trackRemindClick(item, feedItem, source = source)
    }

    /**
     * Upcoming items take precedence over feed items. A null field stays null rather than becoming
     * the text "null".
     */
    private fun scheduleAlarm(item: UpcomingObject?, feedItem: FeedEntity?) {
        // auto schedule
        var shopName: String? = null
        // shopName takes the shop external id and title takes the shop name. Only an upcoming item
        // supplies timeString; for a feed item it stays null and is passed to parseLong as is.
        var title: String? = null;
        var liveId: String? = null
        var senderName: String? = null;
        var timeString: String? = null;
        if (item != null) {
            shopName = item.shopExternalId;
            liveId = item.id
            senderName = item.description
            title = item.shopName;
            timeString = item.startTime;
        } else {
            if (feedItem != null) {
                shopName = feedItem.shop?.shopExternalId;
                liveId = feedItem.liveId
                senderName = feedItem.liveInfo?.description
                title = feedItem.shop?.shopName;
            }
        }

        // for deeplink if possible.
        val intent = StreamArgs(
            shopId = shopName,
            streamId = liveId,
            title = senderName,
        ).createIntent(this)

        // for notification
        val notiTitle = getString(
            R.string.b_string_alarm_notification_title, timeString.parseLong()
        );
        // A null title becomes an empty string in the notification text.
        val notiContent = getString(
            R.string.b_string_alarm_botification_content, title ?: ""
        );


        // The notification is scheduled relative to the current time, using the delay from
        // calculateDelay.
        val delayMillis = calculateDelay(timeString.parseLong())
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        alarmHelper?.scheduleNotificationFromIntent(
            intent,
            notiTitle,
            notiContent,
            alarmManager,
            delayMillis
        );
    }

    /**
     * Gives the time from now until five minutes before the start, in milliseconds. Example: a
     * start 20 minutes from now gives 1,200,000 - 300,000 = 900,000 ms; a start less than five
     * minutes away, or in the past, gives 1000 ms.
     */
    private fun calculateDelay(startTime: Long): Long {
        val currentTime = System.currentTimeMillis()
        val delay = startTime - currentTime - 5 * 60 * 1000 // 5 phút trước startTime
        return if (delay >= 0) delay else 1000
    }

    /**
     * Saves a true flag under the live id, taking the upcoming item's id first and the feed item's
     * otherwise; when neither is given, the key is "id".
     */
    private fun saveReminder(item: UpcomingObject?, feedItem: FeedEntity?) {
        var liveId: String? = null

        item?.let { liveId = it.id; }
        if (item == null) {
            feedItem?.let { liveId = it.liveId; }

        }
        AppPreferences.getInstance().putBoolean(liveId ?: "id", true)
    }

    private fun trackHomeFeedView() {
        AnalyticsTracker.trackEvent(this, "senlive_home_feed_view", properties = mutableMapOf<String, Any>())
    }


    /**
     * The position is sent 1-based, so index 0 is sent as 1; a missing products list is sent as
     * the text "null", not a count.
     */
    private fun trackLiveImpression(
        feedItem: FeedEntity,
        position: Int,
        isPlaying: Boolean
    ) {
        val attributes = mutableMapOf<String, Any>()
        attributes["playing"] = isPlaying
        attributes["live_id"] = feedItem.liveId ?: ""
        attributes["live_status"] = feedItem.liveStatus ?: ""
        attributes["item_listed"] = feedItem.products?.size ?: "null"
        attributes["shop_id"] = feedItem.shop?.shopExternalId ?: ""
        attributes["current_view_count"] = feedItem.liveInfo?.viewCount ?: ""
        attributes["position"] = position + 1
        AnalyticsTracker.trackEvent(this, "senlive_live_impression", properties = attributes)
    }

    /**
     * view_type is "Live" only when liveType is 1; any other value is sent as "VOD".
     */
    private fun trackBuyNow(
        item: FeedProduct, feedItem: FeedEntity
    ) {
        val attributes = mutableMapOf<String, Any>()
        attributes["item_name"] = item.name ?: ""
        attributes["item_id"] = item.productId ?: ""
        attributes["origin_price"] = item.price ?: ""
        attributes["price"] = item.finalPrice ?: ""
        attributes["shop_name"] = feedItem.shop?.shopName ?: ""
        attributes["view_type"] = if (feedItem.liveType != 1) "VOD" else "Live"
        attributes["stream_id"] = getLiveParams().idLs ?: ""
        AnalyticsTracker.trackEvent(this, "live_buynow", properties = attributes)
    }

    /**
     * Does nothing when the shop link is null or empty; otherwise it logs a shop-home event and
     * opens the link with IS_FROM_LIVESTREAM_DETAIL set to false.
     */
    fun openShopHome(
        liveObject: FeedEntity
    ) {
        if (!TextUtils.isEmpty(liveObject.shop?.shopLink)) {
            val attributes = mutableMapOf<String, Any>()
            attributes["shop_title"] = liveObject.liveInfo?.title ?: ""
            attributes["shop_description"] = liveObject.liveInfo?.description ?: ""
            attributes["shop_name"] = liveObject.shop?.shopName ?: ""
            attributes["shop_id"] = liveObject.shop?.shopExternalId ?: ""
            attributes["stream_id"] = getLiveParams().idLs ?: ""
            attributes["view_type"] =
                if (liveObject.isLive() == true) "Live" else "VOD"
            AnalyticsTracker.trackEvent(this, "live_shophome", properties = attributes)

            val bundle = Bundle();
            bundle.putBoolean("IS_FROM_LIVESTREAM_DETAIL", false);
            deepLinkHandler.goToDeeplink(
                this,
                liveObject.shop?.shopLink ?: "",
                bundle = bundle
            )
        }
    }

    /**
     * The upcoming item wins when both are given; missing values are sent as empty strings.
     */
    private fun trackRemindClick(
        item: UpcomingObject?, feedItem: FeedEntity?, source: String?
    ) {
        var liveId: String? = null
        var shopExternalId: String? = null
        if (item != null) {
            shopExternalId = item.shopExternalId;
            liveId = item.id;
        } else {
            if (feedItem != null) {
                liveId = feedItem.liveId;
                shopExternalId = feedItem.shop?.shopExternalId
            }
        }
        val attributes = mutableMapOf<String, Any>()
        attributes["shop_id"] = shopExternalId ?: ""
        attributes["live_id"] = liveId ?: ""
        attributes["placement"] = source ?: ""
        AnalyticsTracker.trackEvent(this, "senlive_remind_click", properties = attributes)
    }


    private fun trackItemClick(feedItem: FeedEntity?) {
        val attributes = mutableMapOf<String, Any>()
        attributes["live_id"] = feedItem?.liveId ?: ""
        attributes["action"] = "view_product_detail"
        AnalyticsTracker.trackEvent(this, "senlive_item_listing_click", properties = attributes)
    }

    private fun trackError(error: String) {
        val attributes = mutableMapOf<String, Any>()
        attributes["error_message"] = error
        AnalyticsTracker.trackEvent(this, "senlive_error", properties = attributes)
    }

    private fun trackLiveClick(feedItem: FeedEntity?) {
        val attributes = mutableMapOf<String, Any>()
        attributes["live_id"] = feedItem?.liveId ?: ""
        attributes["live_status"] = feedItem?.liveStatus ?: ""
        AnalyticsTracker.trackEvent(this, "senlive_live_click", properties = attributes)
    }

    /**
     * A null feed item logs nothing.
     */
    private fun trackFollowShop(feedItem: FeedEntity?) {
        feedItem?.let {
            val attributes = mutableMapOf<String, Any>()
            attributes["shop_id"] = it.shop?.shopExternalId ?: ""
            attributes["placement"] = "feed"
            AnalyticsTracker.trackEvent(this, "senlive_follow_shop", properties = attributes)
        }
    }

    companion object {
        /**
         * Held in the companion object, so every instance of this activity shares one value.
         */
        private var isHomeVisible = false;
        fun setHomeVisible(isVisible: Boolean) {
            isHomeVisible = isVisible;
        }
    }
}
