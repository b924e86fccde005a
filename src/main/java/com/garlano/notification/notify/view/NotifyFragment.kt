/*
 * Shows a paged, tabbed list of notifications and keeps their read state in step with what the
 * user has seen. onCreateView builds the toolbar actions, then inflates the layout once per
 * fragment and calls initNotifications. That either asks the view model for tabs or loads the list
 * for the tag set by setNotiConfig. The view model answers through onExtrasUpdated for tabs and
 * onItemsUpdated for each page. Scrolling to the end appends a slot row and requests the next page
 * a second later, and when scrolling stops, unread cards down to the last fully visible row are
 * marked read in one batch; viewModel.pageIndex and canLoadMore hold the shared paging state.
 */
package com.garlano.notification.notify.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import com.baoyz.widget.PullRefreshLayout
import com.garlano.notification.notify.dataservice.TimeOutShowToolTipWorker
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.notification.notify.viewmodel.NotifiFragmentViewModel
import com.garlano.sdds_component.sddsComponent.SddsNavToolbarItem
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity
import com.skydoves.balloon.Balloon
import java.util.Calendar
import unnamed.AnalyticsTracker
import unnamed.DimensionUtils
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonAnimation
import unnamed.ListCallback
import unnamed.NotifPermissionDialog
import unnamed.NotificationAdapter
import unnamed.NotificationItem
import unnamed.NotificationPrefs
import unnamed.NotificationTabAdapter
import androidx.work.OneTimeWorkRequest
import unnamed.R
import unnamed.ReadAllCallback
import unnamed.NotifyITNCenterCallBack
import unnamed.TabItem
import unnamed.TrackingEvents
import androidx.work.WorkManager

/**
 * Acts as the view model's list and loading view (both set in initNotifications) and as the tab
 * adapter's listener, so page, tab and read-result replies arrive through the overridden callbacks
 * below.
 */
class NotifyFragment :
    BaseFragment(),
    ListCallback,
    NotifyITNCenterCallBack {
    /**
     * Set first by setupAdapter and replaced by a new adapter whenever a first-page reply brings
     * more than one item, so it must be read fresh each time rather than cached.
     */
    private lateinit var mNotiAdapter: NotificationAdapter
    /**
     * Inflated only once per fragment instance; a later onCreateView returns the same view without
     * re-running initNotifications or setupListeners.
     */
    private var rootView: View? = null
    private var tabAdapter: NotificationTabAdapter? = null
    /**
     * Its pageIndex and canLoadMore are read and written here as the paging state shared with the
     * view model.
     */
    private var viewModel: NotifiFragmentViewModel = NotifiFragmentViewModel()
    /**
     * Used only as the "time_out" input of the tooltip worker; page length checks use
     * viewModel.pageSize instead.
     */
    private val pageSize = 5
    /**
     * Tag of the list being shown; empty means tabs must be fetched first, after which it holds
     * the first tab's tag.
     */
    private var currentTag = ""
    /**
     * Passed to list loads and to trackReadAllClick; set only through setNotiConfig.
     */
    private var readAllMode: Int = 0
    /**
     * Span count for the tab grid, taken from the number of tabs.
     */
    private var tabSpan = 0
    /**
     * Created in initNotifications only when the permission prompt is shown; setupListeners
     * attaches its dismiss listener, so it must run after initNotifications.
     */
    private var permissionDialog: NotifPermissionDialog? = null
    /**
     * Last fully visible row, updated on every scroll and read when scrolling stops; it is -1 when
     * no row is fully visible, which makes the read loop run zero times.
     */
    var lastVisiblePosition = 0
    /**
     * Kept so onDestroy can cancel the tooltip timeout by its id.
     */
    private var timeOutWork: OneTimeWorkRequest? = null
    private var tooltipBalloon: Balloon? = null
    /**
     * Holds the delayed next-page load; refreshNotifications clears it so a queued page does not
     * land on a fresh list.
     */
    private val loadMoreHandler = Handler()
    private lateinit var viewNoti: SddsNavToolbarItem
    /**
     * May never be set; every use checks isInitialized first.
     */
    private lateinit var readAllCallback: ReadAllCallback

    /**
     * Drives paging and read marking; it is attached in onItemsUpdated and casts the list's layout
     * manager to LinearLayoutManager, which setupAdapter provides.
     */
    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)

                lastVisiblePosition =
                    (
                        rootView?.findViewById<RecyclerView>(R.id.rvNoti)
                            ?.layoutManager as LinearLayoutManager
                    ).findLastCompletelyVisibleItemPosition()

                // Same call as above; this copy is the one compared with the end of the list.
                val lastItemVisible =
                    (
                        rootView
                            ?.findViewById<RecyclerView>(R.id.rvNoti)
                            ?.layoutManager as LinearLayoutManager
                    ).findLastCompletelyVisibleItemPosition()

                // Loads the next page only when the last row is fully visible, the previous reply
                // was a full page, and the last row is not already of the load-more type. Example:
                // with 11 rows, seeing row 10 fully triggers the load.
                if (lastItemVisible == (mNotiAdapter.itemList.size - 1) &&
                    viewModel.canLoadMore &&
                    mNotiAdapter.itemList[mNotiAdapter.itemCount - 1].type
                    != NotificationAdapter.getLoadMoreType()
                ) {
                    // Cleared at once so further scroll events do not queue a second request;
                    // onItemsUpdated sets it again from the reply size.
                    viewModel.canLoadMore = false
                    // Index of the selected tab, found by scanning the adapter's tabs; it stays 0
                    // when there are no tabs or none is selected, and is passed as the third load
                    // argument where other loads pass readAllMode.
                    var currentTab = 0
                    tabAdapter?.tabs()?.size?.minus(1)?.let { length ->
                        for (i in 0..length) {
                            if (tabAdapter?.tabs()?.get(i)?.isSelected == true) {
                                tabAdapter?.tabs()?.get(i)?.tag
                                currentTab = i
                                break
                            }
                        }
                    }

                    // An empty-type row is appended as the slot that the next page's first item
                    // fills; onItemsUpdated replaces or removes it.
                    mNotiAdapter.itemList.add(
                        NotificationItem(
                            NotificationAdapter.getEmptyType(),
                        ),
                    )
                    mNotiAdapter.notifyItemInserted(mNotiAdapter.itemCount - 1)
                    // Scrolls so the new slot row is in view.
                    rootView?.findViewById<RecyclerView>(R.id.rvNoti)?.scrollToPosition(mNotiAdapter.itemCount - 1)
                    // The load waits 1000 ms on loadMoreHandler and uses the adapter's list and
                    // currentTag as they are when it runs.
                    requireContext().let { context ->
                        loadMoreHandler.postDelayed({
                            viewModel.loadNotifications(
                                currentTag,
                                mNotiAdapter.itemList,
                                currentTab,
                                context,
                            )
                        }, 1000)
                    }
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Read marks are sent only once scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val readIndexes = ArrayList<String>()
                    // Walks from the top to the last fully visible row, with a bounds check since
                    // the list may have shrunk after that position was recorded.
                    for (i in 0..lastVisiblePosition) {
                        if (i <= mNotiAdapter.itemCount - 1) {
                            // Only unread card rows count; spacers, slots and read cards are
                            // skipped, and since each counted card is set read right away, a later
                            // idle pass skips it.
                            if (mNotiAdapter.itemList[i].card.isRead || mNotiAdapter.itemList[i].type != NotificationAdapter.getCardType()
                            ) {
                                continue
                            }
                            readIndexes.add(
                                mNotiAdapter.itemList[i].card.messageID,
                            )
                            mNotiAdapter.itemList[i].card.isRead = true
                            mNotiAdapter.notifyItemChanged(i)
                        }
                    }
                    // Sends one batch with an empty tag; nothing is sent when no new card became
                    // visible.
                    if (readIndexes.size > 0) {
                        viewModel.markNotificationsRead(readIndexes, "")
                    }
                }
            }
        }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as? BaseUIActivity)?.let {
            // Resets the app bar's vertical offset so the toolbar is fully shown when this screen
            // opens.
            it.navigationToolbar?.appBarLayout?.y = 0F
        }
        setNavigationState(18, true)
        setSddsNavigationType(1)

        //// ---------------- KHỞI TẠO CÁC NÚT TOOLBAR (read all)  -------------------////
        viewNoti =
            SddsNavToolbarItem(
                context,
                R.drawable.ic_read_all,
                {},
            ).apply {
                // The read-all button only acts once tabs exist, sending an empty id list and an
                // empty tag.
                actionClick = {
                    tabAdapter?.let {
                        viewModel.markNotificationsRead(ArrayList(), "")
                    }
                }
            }

        setToolbarViews(viewNoti)
        setToolbarLabel(getString(R.string.title_info_product_detail_attribute))
        // The toolbar's more-option menu: read all, and delete all after a confirmation (ContextMenuListener).
        baseActivity?.navigationToolbar?.let { bar ->
            bar.findViewById<View>(R.id.actionbar_more_option)?.apply { visibility = View.VISIBLE; setOnClickListener(bar) }
        }
        // Read all asks the view model with no ids; delete all reloads from page one once the view
        // model calls back.
        setActionbarNotifyClickListener(object : BaseUIActivity.ActionbarNotifyListener {
            override fun onNotifyClick() = viewModel.markNotificationsRead(ArrayList(), "")

            override fun onNotifyDismiss() = viewModel.deleteAllNotifications { refreshNotifications() }
        })
        ////---- HIỂN THỊ TOOLTIP NÚT READ ALL LẦN ĐẦU TIÊN---------- ////
        if (!NotificationPrefs.isTooltipReadAll(requireContext())) {
            val tooltipText = requireContext().resources.getString(R.string.mark_as_read_all)
            // The tooltip is shown before the worker is scheduled, so the worker's finish has a
            // balloon to dismiss.
            showTooltip(viewNoti, tooltipText)
            scheduleTimeOutWorker()
            // Setting the flag right away means the tooltip appears at most once per install of
            // the pref.
            NotificationPrefs.markTooltipReadAll(requireContext())
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.notification_fragment_new, container, false)
            // On the home screen the app bar lies over the tab's top, so the centre starts below the toolbar and status bar.
            if (activity is HomeActivityV2) rootView?.setPadding(0, DimensionUtils.getToolbarHeight(context) + DimensionUtils.getStatusBarHeight(context), 0, 0)
            initNotifications()
            // Runs after initNotifications, which creates the permission dialog this hooks.
            setupListeners()
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the tooltip timeout only if it was scheduled in this fragment.
        timeOutWork?.let { workRequest ->
            WorkManager.getInstance(requireContext()).cancelWorkById(workRequest.id)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The more-option menu is this screen's own: the next screen's toolbar goes without it.
        baseActivity?.navigationToolbar?.findViewById<View>(R.id.actionbar_more_option)?.visibility = View.GONE
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the view model's subscriptions once the fragment leaves its activity.
        viewModel.disposeAll()
    }

    override fun onResume() {
        super.onResume()
        // Shows the app bar again each time the screen resumes.
        baseActivity?.toggleAppBarVisibility(true)
    }

    private fun setupListeners() {
        rootView?.findViewById<PullRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
            setOnRefreshListener {
                // Pull-to-refresh restarts paging from page one with the current tag.
                refreshNotifications()
            }
        }

        permissionDialog?.setOnDismissListener {
            // Records when the prompt was dismissed; initNotifications compares this time with now
            // to decide whether to ask again.
            NotificationPrefs.setTimeDismissNoti(requireContext(), Calendar.getInstance().timeInMillis)
        }
    }

    private fun initNotifications() {
        // The permission prompt is only considered while app notifications are turned off.
        if (!NotificationManagerCompat.from(requireContext())
                .areNotificationsEnabled()
        ) {
            val listCurrentTabNoti = NotificationPrefs.getTimeDismissNoti(requireContext())
            // A stored time of 0 means the prompt was never dismissed, so it shows at once;
            // otherwise it shows again only when more than NotificationPrefs.getMonthMillis() has
            // passed since the last dismissal.
            if (listCurrentTabNoti == 0L) {
                permissionDialog = NotifPermissionDialog(requireContext())
                permissionDialog?.show()
            } else {
                val listNewTabNoti = NotificationPrefs.getTimeDismissNoti(requireContext())
                val todaysDate = Calendar.getInstance().timeInMillis
                if (listNewTabNoti != null) {
                    // Example: dismissed at time t and opened at t plus getMonthMillis() plus one
                    // millisecond gives a larger gap, so the prompt reappears.
                    val timeDismissNoti = todaysDate - listNewTabNoti
                    if (timeDismissNoti > NotificationPrefs.getMonthMillis()) {
                        permissionDialog = NotifPermissionDialog(requireContext())
                        permissionDialog?.show()
                    }
                }
            }
        }

        setupAdapter()
        // The view model reports pages and tabs back through these two references.
        viewModel.listView = this
        viewModel.loadingView = this
        // Opened with no tag (the home's notification tab): the tabs come first, and their reply
        // loads the first tab's list (onExtrasUpdated).
        if (currentTag.isEmpty()) return viewModel.loadTabs()
        // With a tag given by setNotiConfig, the list loads straight into the adapter's starting
        // list with readAllMode.
        viewModel.loadNotifications(
            currentTag,
            mNotiAdapter.itemList,
            readAllMode,
            requireContext(),
        )
    }

    override fun onItemsUpdated(
        data: List<NotificationItem>,
        action: Int,
    ) {
        // A reply shorter than viewModel.pageSize ends paging until a refresh or reload resets it.
        // Example: with a page size of 10, a reply of 7 items sets canLoadMore to false.
        viewModel.canLoadMore = data.size >= viewModel.pageSize
        // Page 1 starts a new list; later pages extend the current one.
        if (viewModel.pageIndex == 1) {
            // More than one item shows the list; one or none shows the flash sale instead.
            if (data.size > 1) {
                rootView?.findViewById<FrameLayout>(R.id.frFlashSale)?.visibility = View.GONE
                // The reply list itself becomes the adapter's backing list, as a cast does not
                // copy, so it must be mutable for later appends.
                mNotiAdapter =
                    NotificationAdapter(
                        data as MutableList<NotificationItem>,
                    )
                mNotiAdapter.mNotifiFragmentViewModel = viewModel
                rootView?.findViewById<RecyclerView>(R.id.rvNoti)?.adapter = mNotiAdapter
                rootView?.findViewById<PullRefreshLayout>(R.id.swipeRefreshLayout)
                    ?.setRefreshing(false)
                // Attached here, so paging and read marking only start once a first page with
                // content has arrived.
                rootView?.findViewById<RecyclerView>(R.id.rvNoti)?.addOnScrollListener(
                    scrollListener,
                )
            } else { // shw flash sale
                rootView?.findViewById<PullRefreshLayout>(R.id.swipeRefreshLayout)
                    ?.setRefreshing(false)
                // The old rows are cleared, the flash sale fragment is committed, and its panel is
                // made visible 200 ms later.
                mNotiAdapter.itemList.clear()
                mNotiAdapter.notifyDataSetChanged()
                showFlashSaleFragment()
                Handler().postDelayed({
                    rootView?.findViewById<FrameLayout>(R.id.frFlashSale)?.visibility = View.VISIBLE
                }, 200)
            }
        } else {
            if (data.isNotEmpty()) {
                // data[0] takes the slot row the scroll listener appended, keeping order: with 12
                // rows (slot at 11) and a reply of 5, data[0] lands at 11 and data[1] to data[4]
                // at 12 to 15, giving 16 rows.
                mNotiAdapter.itemList[mNotiAdapter.itemCount - 1] = data[0]
                mNotiAdapter.notifyItemChanged(mNotiAdapter.itemCount - 1)
            } else {
                // An empty page removes the slot row instead.
                if (mNotiAdapter.itemCount > 0) {
                    val lastIndex = mNotiAdapter.itemCount - 1
                    mNotiAdapter.itemList.removeAt(lastIndex)
                    mNotiAdapter.notifyItemRemoved(lastIndex)
                }
            }
            // Items from index 1 on are appended one by one, as index 0 already filled the slot.
            data.forEachIndexed { j, notificationItem: NotificationItem ->
                if (j >= 1) {
                    mNotiAdapter.itemList.add(notificationItem)
                    mNotiAdapter.notifyItemInserted(mNotiAdapter.itemCount - 1)
                }
            }
        }
        // Counts every reply, even an empty one, so the next request asks for the following page.
        viewModel.pageIndex++
    }

    private fun showFlashSaleFragment() {
        // Skipped once the fragment is no longer added, as the child fragment manager needs a
        // host.
        if (isAdded) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.frFlashSale, FlashSaleFragment())
                commit()
            }
        }
    }

    /**
     * Resets paging before the new load: spinner off, load-more off, flash sale hidden, rows
     * replaced by a spacer and view model work cleared, so the reply takes the page-1 branch of
     * onItemsUpdated.
     */
    fun reloadNotifications(
        currentTag: String,
        noiReadAllMode: Int,
    ) {
        // The chosen tab's tag is kept (as the first tab's is), so that the next pages and a
        // pull-to-refresh load that tab.
        this.currentTag = currentTag
        rootView?.findViewById<PullRefreshLayout>(R.id.swipeRefreshLayout)?.setRefreshing(false)
        viewModel.canLoadMore = false
        rootView?.findViewById<FrameLayout>(R.id.frFlashSale)?.visibility = View.GONE
        showLoadingPlaceholder()
        cancelViewModelJob()
        viewModel.pageIndex = 1
        // Loads into a fresh list rather than the adapter's, with the mode given by the caller
        // instead of readAllMode.
        viewModel.loadNotifications(currentTag, ArrayList(), noiReadAllMode, requireContext())
    }

    private fun cancelViewModelJob() {
        // Used by both reset paths before pageIndex returns to 1.
        viewModel.clearDisposables()
    }

    /**
     * Must be called before onCreateView, since initNotifications reads currentTag to choose
     * between loading tabs and loading the list.
     */
    fun setNotiConfig(
        tag: String,
        noiReadAllMode: Int,
        readAllNotiCallBack: ReadAllCallback,
    ) {
        currentTag = tag
        readAllMode = noiReadAllMode
        readAllCallback = readAllNotiCallBack
    }

    /**
     * Counts card, loading and both default rows; when all are read and readLevel is 0, the
     * callback is told and the click tracked, otherwise a read request for the tag with no ids
     * goes to the view model. With no such rows, 0 equals 0 and the list counts as all read.
     */
    fun markAllReadIfNeeded(
        tag: String,
        readLevel: Int,
    ) {
        var readCount = 0
        var totalCount = 0
        ArrayList<NotificationItem>().also { listUnReadItem ->
            mNotiAdapter.itemList.filter {
                it.type == NotificationAdapter.getCardType() || it.type == NotificationAdapter.getLoadingType() ||
                    it.type == NotificationAdapter.getDefaultType() || it.type == NotificationAdapter.getDefault2Type()
            }.forEach {
                listUnReadItem.add(it)
            }

            listUnReadItem.forEach {
                if (it.card.isRead) {
                    readCount++
                }
                totalCount++
            }

            if (readCount == totalCount && readLevel == 0) {
                if (::readAllCallback.isInitialized) {
                    readAllCallback.onAllRead()
                }
                trackReadAllClick(readAllMode)
            } else {
                val listIdNeedRead = ArrayList<String>()
                viewModel.markNotificationsRead(listIdNeedRead, tag)
            }
        }
    }

    private fun setupAdapter() {
        val list = ArrayList<NotificationItem>()
        // Starts with one spacer row so the list is not empty before the first reply.
        list.add(NotificationItem(NotificationAdapter.getSpaceType()))

        // A LinearLayoutManager is required, as the scroll listener casts to it.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rootView?.findViewById<RecyclerView>(R.id.rvNoti)?.layoutManager = layoutManager
        mNotiAdapter = NotificationAdapter(list)
        mNotiAdapter.mNotifiFragmentViewModel = viewModel
        rootView?.findViewById<RecyclerView>(R.id.rvNoti)?.adapter = mNotiAdapter
    }

    private fun setupTabs() {
        // Khởi tạo danh sách tab
        val listTab = ArrayList<TabItem>()

        // GridLayoutManager rejects a span below one, so at least one column is used.
        if (tabSpan <= 0) tabSpan = 1
        // With one span per tab, all tabs sit side by side in a single row.
        rootView?.findViewById<RecyclerView>(R.id.rvTab)?.layoutManager =
            GridLayoutManager(
                requireContext(),
                tabSpan,
            )
        // The adapter starts empty; onExtrasUpdated fills it right after.
        tabAdapter = NotificationTabAdapter(listTab, requireContext())
        tabAdapter?.setListener(this)
        rootView?.findViewById<RecyclerView>(R.id.rvTab)?.adapter = tabAdapter
    }

    override fun onExtrasUpdated(data: List<TabItem>) {
        // Rebuilds the tab grid for the new count before filling it.
        tabSpan = data.size
        setupTabs()

        // Cập nhật danh sách tab
        tabAdapter?.setTabs(data as MutableList<TabItem>)
        tabAdapter?.notifyDataSetChanged()
        // The first tab becomes current and its list loads with mode 0; with no tabs, the untagged
        // list loads and currentTag stays empty.
        if (tabAdapter?.tabs()?.size ?: 0 > 0) {
            tabAdapter?.let { tabAdapter ->
                currentTag = tabAdapter.tabs()?.get(0)?.tag ?: ""
                viewModel.loadNotifications(
                    tabAdapter.tabs()?.get(0)?.tag ?: "",
                    mNotiAdapter.itemList,
                    0,
                    requireContext(),
                )
            }
        } else {
            viewModel.loadNotifications(
                "",
                mNotiAdapter.itemList,
                0,
                requireContext(),
            )
        }
    }

    /** Reloads the list from its first page; the home screen calls this when it comes back to the tab. */
    fun refreshNotify() = refreshNotifications()

    /**
     * Hàm reload notifications
     */
    private fun refreshNotifications() {
        // Stops paging, drops any queued next-page load and view model work, then reloads page one
        // into a fresh list, so the reply rebuilds the adapter.
        viewModel.canLoadMore = false
        loadMoreHandler.removeCallbacksAndMessages(null)
        cancelViewModelJob()
        viewModel.pageIndex = 1
        val listItem = ArrayList<NotificationItem>()
        viewModel.loadNotifications(currentTag, listItem, readAllMode, requireContext())
    }

    /**
     * Hiển thị danh sách trống
     */
    private fun showLoadingPlaceholder() {
        val list = ArrayList<NotificationItem>()
        list.add(NotificationItem(NotificationAdapter.getSpaceType()))
        // Replaces the backing list with a lone spacer while the new tab loads.
        mNotiAdapter.itemList = list
        mNotiAdapter.notifyDataSetChanged()
    }

    override fun onUpdateReadResult(isEnable: Boolean) {
        // true only reports to the callback; false also marks every row read locally and redraws
        // each one.
        if (isEnable) {
            if (::readAllCallback.isInitialized) {
                readAllCallback.onAllRead()
            }
        } else {
            if (::readAllCallback.isInitialized) {
                readAllCallback.onMarkedAllRead()
            }
            mNotiAdapter.itemList.forEachIndexed { i, notificationItem: NotificationItem ->
                mNotiAdapter.itemList[i].card.isRead = true
                mNotiAdapter.notifyItemChanged(i)
            }
        }
    }

    private fun showTooltip(
        view: View?,
        aLayoutId: String,
    ) {
        // Width ratio, height, arrow size and placement are fixed; the text is the one passed as
        // aLayoutId.
        tooltipBalloon =
            Balloon.Builder(requireContext()).run {
                setArrowSize(5)
                setWidthRatio(0.45f)
                setHeight(60)
                setArrowPosition(0.84f)
                setArrowOrientation(ArrowOrientation.TOP)
                setTextSize(textSize)
                setCornerRadius(5f)
                setText(aLayoutId)
                setTextColorResource(R.color.white)
                setBackgroundColorResource(R.color.color_grey_900)
                setBalloonAnimation(BalloonAnimation.FADE)
                build()
            }
        // A tap on or outside the tooltip closes it.
        tooltipBalloon?.setOnBalloonClickListener { _ ->
            tooltipBalloon?.dismiss()
        }
        tooltipBalloon?.setOnBalloonOutsideTouchListener { _, _ ->
            tooltipBalloon?.dismiss()
        }
        // Nothing is shown when there is no anchor view.
        if (view != null) {
            tooltipBalloon?.showAlignBottom(view)
        }
    }

    private fun scheduleTimeOutWorker() {
        // Passes pageSize (5) as the worker's "time_out" input.
        val inputData =
            Data.Builder()
                .putInt("time_out", pageSize).build()
        timeOutWork =
            OneTimeWorkRequest.Builder(TimeOutShowToolTipWorker::class.java)
                .setInputData(inputData)
                .build()
        timeOutWork?.let { workRequest ->
            WorkManager.getInstance(requireContext()).enqueue(workRequest)
            // Observed with the view's lifecycle, so observing stops with the view; any finished
            // state, including failed or cancelled, dismisses the tooltip.
            WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(workRequest.id)
                .observe(viewLifecycleOwner) { workInfo ->
                    if (workInfo.state.isFinished) {
                        tooltipBalloon?.dismiss()
                    }
                }
        }
    }

    /**
     * Event name and parameter key depend on the mode: 0 keeps the order-tracking name with
     * "button_name", 1 and 2 switch the name and keep "position", and any other mode keeps both
     * defaults. Example: mode 1 sends new_message_promotion with position=read_all and
     * action=click.
     */
    private fun trackReadAllClick(position: Int) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "new_message_order_tracking_view"
        var paraName = "position"

        when (position) {
            0 -> {
                event.eventName = "new_message_order_tracking_view"
                paraName = "button_name"
            }
            1 -> {
                event.eventName = "new_message_promotion"
            }
            2 -> {
                event.eventName = "new_message_notification"
            }
        }
        event.params[paraName] = "read_all"
        event.params["action"] = "click"
        AnalyticsTracker.getInstance(context).trackEvent(event)
    }
}
