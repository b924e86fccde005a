/*
 * Shows one category tab of a home screen: a block of header widgets followed by an endlessly
 * paged two-column recommendation feed, all in one staggered RecyclerView. onCreateView wires the
 * views, a HomePresenter and a HomeWidgetAdapter. The presenter answers through onItemsLoaded and
 * onCountLoaded, while bindWidgets installs the widget list and starts a chain of per-widget loads
 * that onItemsLoaded advances. Scroll callbacks slide the toolbar app bar, switch the home tab
 * icon through footerState, and feed trackVisibleRange, which compares the visible range with the
 * previous one and sends viewport impressions built by buildImpressionModel. Root tabs also juggle
 * voucher, order, rating and login notices that check one another's visibility, plus popups, a
 * floating button and local broadcasts for a buy-now flow.
 */
package com.garlano.module.home.v2

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.authen.view.DialogPolicy
import com.garlano.common.SendoApp
import com.garlano.core.models.TermCondition
import com.garlano.core.tracking.model.TrackingImpressionHomeModel
import com.garlano.core.tracking.model.TrackingItemNewHome
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.model.AppConfig
import com.garlano.model.HomeModelData
import com.garlano.model.HomeModelItem
import com.garlano.model.HomePopup
import com.garlano.model.ProductDetail
import com.garlano.model.ShopInfo
import com.garlano.model.TopBarIcon
import com.garlano.model.Widget
import com.garlano.model.WidgetEx
import com.garlano.model.product.ListCateHomeModel
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.module.home.v2.model.HomeRecommendItemV2
import com.garlano.module.home.view.DialogEventBFFragment
import com.garlano.module.home.view.DialogIntroActivity
import com.garlano.module.home.view.PopupNotify
import com.garlano.module.home.view.PortalView
import com.garlano.sdds_component.sddsComponent.SddsFptZonewidget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.CustomRatingBar
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.mix.LoginHandler
import com.garlano.ui.customview.search.SearchSuggestView
import com.garlano.ui.customview.search.model.SearchSuggestValue
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import unnamed.TrackingEvents
import unnamed.AppConfig2
import unnamed.AppConstants
import unnamed.AppEnvironment
import unnamed.AppPreferences
import unnamed.CustomToast
import unnamed.CustomToast2
import unnamed.DeviceUuidFactory
import unnamed.EndlessScrollListener2
import unnamed.TrackingHelper
import unnamed.WidgetItemDecoration
import unnamed.HomePresenter
import unnamed.HomeWidgetAdapter
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.DeepLinkRouter
import unnamed.LayoutNoticeRatingHomeBinding as NoticeRatingHomeBinding
import unnamed.ImagesAdapter
import unnamed.OrderStatus2
import unnamed.DimensionUtils
import unnamed.ScreenshotUtils
import unnamed.FilterTrackingSubscriber
import unnamed.ProductLoadingManager
import unnamed.StringUtils
import unnamed.TermPolicyDialog
import unnamed.MainThreadExecutor
import unnamed.ThreadUtils
import unnamed.TrackingUtils
import unnamed.UserSessionCache
import unnamed.UtmTracker
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.SimpleTarget
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.gone
import com.bumptech.glide.request.RequestOptions
import unnamed.visible
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * One instance exists per category tab. cateId is copied into pageTabId in onCreateView and is
 * compared with the parent HomeParentFragment's categoryId to decide whether this tab is the
 * selected one. Tab 0 reveals its list directly in bindWidgets, while other tabs show a loading
 * view until recommend data arrives. isRootCate turns on the toolbar, order, voucher and
 * floating-button features.
 */
class HomeFragmentV2(
    val isRootCate: Boolean = true,
    val cateId: Int = 0,
    private val cateName: String? = "",
    isLoadCate: Boolean = false
) : BaseFragment(), HomePresenter.HomeDataListener, HomePresenter.CartCountListener {

    /**
     * When true, loadWidget stops the whole widget-load chain and updateSearchHint leaves the
     * toolbar title alone.
     */
    var isLoadCate: Boolean = isLoadCate
    /**
     * Re-entry guard for buyNowReceiver. It is cleared while a buy-now request is handled and set
     * back by hideEmptyView or when the user is sent to log in first.
     */
    private var isActive = true
    /**
     * The list handed to the adapter at construction and replaced in place by bindWidgets.
     * findWidgetIndex runs against it to find header widgets such as the shortcut or category
     * rows.
     */
    private val widgets: MutableList<Widget> = ArrayList()
    /**
     * Maps a widget type to the widget and its index for the types that need a separate data
     * request. collectWidgets fills it; onItemsLoaded drops a type when its request comes back
     * empty or the widget is gone.
     */
    private val widgetMap = HashMap<String, WidgetEx>()
    var adapter: HomeWidgetAdapter? = null
        private set
    var presenter: HomePresenter? = null
        private set
    var portal: PortalView? = null
        private set
    private var startIndex: Int? = 0
    /**
     * Current page of the recommend feed. It is reset to 1 by bindWidgets and reloadRecommend and
     * set by the endless scroll listener's loadMore.
     */
    var pageNumber: Int? = 1
    /**
     * Index of the last widget in the list passed to bindWidgets, counted before a trailing
     * RecommendWidget is removed. Scroll, footer and impression code treat adapter positions at or
     * after this value as the recommend feed.
     */
    var lastIndex: Int? = 0
        private set
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var floatingButton: ImageView? = null
    private var closeFloatingButton: ImageView? = null
    private var orderImage: RelativeLayout? = null
    private var productOrderImage: SddsImageView? = null
    private var orderStatusText: SddsSendoTextView? = null
    private var orderDesText: SddsSendoTextView? = null
    private var closeOrderButton: SddsImageView? = null
    private var orderRating: CustomRatingBar? = null
    private var fptZoneWidget: SddsFptZonewidget? = null
    private var emptyView: EmptyView? = null
    /**
     * Cursor over widgetMap shared by loadWidgets, loadWidget and onItemsLoaded. Each presenter
     * callback advances it by one entry, so the requests run one after another.
     */
    private var widgetIterator: MutableIterator<MutableMap.MutableEntry<String, WidgetEx>>? = null
    private var scrollListener: EndlessScrollListener2? = null
    var toast: Toast? = null
    private var appBarLayout: View? = null
    private var tabRecycler: RecyclerView? = null
    /**
     * Status bar plus toolbar plus 40 dp in pixels, computed by updateOffset. It places the
     * loading view just below the header.
     */
    private var headerHeight = 0
    /**
     * Vertical scroll offset last applied through scrollToOffset. It is kept in step with the
     * parent's shared scrollOffset so that tabs line up when switched.
     */
    var offsetY = 0
    /**
     * Set only for the first recommend page, so offsetY is zeroed once before the first
     * scrollToOffset.
     */
    private var cachedFloatingFlag = true
    private var pageTabId = 0
    private var loadingView: View? = null
    /**
     * Order list read by showOrderNotice; only its first entry is ever shown. It is filled from
     * outside and cleared by clearItems.
     */
    var items: MutableList<HomeModelItem>? = null
    var isFirstLoad = true
    var isPageVisible = false
    private var badgeCount: Int? = 0
    private var voucherNotice: View? = null
    private var loginNotice: View? = null
    private var ratingBinding: NoticeRatingHomeBinding? = null
    private var voucherTitle: SddsSendoTextView? = null
    private var voucherSubtitle: SddsSendoTextView? = null
    private var voucherClose: SddsImageView? = null
    /**
     * Marks a voucher notice whose timed hide was scheduled or deferred because the home parent
     * was not the current fragment.
     */
    private var hasPendingVoucherNotice = false
    /**
     * The inflated view is cached and returned again by later onCreateView calls. onDestroyView
     * detaches it from its old parent so it can be re-added.
     */
    private var rootView: View? = null
    /**
     * Tracking events queued through addPendingEvent and sent in one go by flushPendingEvents.
     */
    private var pendingEvents: MutableList<TrackingEvents.TrackingEvent>? = ArrayList()
    private var handler: Handler? = null
    private val delayHandler = Handler()
    /**
     * The pair prevFirstVisible/prevLastVisible holds the range last reported by
     * trackVisibleRange, and impressionFirst/impressionLast holds the current range. A value of -1
     * means no range has been recorded yet.
     */
    private var prevFirstVisible = -1
    private var prevLastVisible = -1
    private var impressionFirst = -1
    private var impressionLast = -1
    /**
     * Set by reloadRecommend so that the next recommend page reports the visible range once after
     * layout.
     */
    private var needScrollCheck = false
    private var isPaused = true
    var isInitializedFlag = false
    /**
     * Starts true so that the first onScrolled callback on the current tab skips updateFooterState
     * and only clears this flag.
     */
    private var skipFooterUpdate = true
    /**
     * Set when the rating card is tapped, so further taps do nothing until showOrderNotice builds
     * the card again.
     */
    private var isOrderActionBusy = false
    /**
     * True for 300 ms after a home-tab reselect. This keeps the scroll listener from changing
     * footerState while the programmatic scroll runs.
     */
    var isAutoScrolling = false
        private set
    /**
     * 0 while the user is in the header part, 1 once the feed is reached (see updateFooterState).
     * It picks the home tab icon and the direction of a reselect scroll.
     */
    private var footerState = 0
    var eventDialog: DialogEventBFFragment? = null
    private var policyDialog: TermPolicyDialog? = null

    /**
     * Receiver for a failed add-to-cart. It schedules the empty view to hide and replaces any
     * toast on screen with an error toast.
     */
    private val addCartErrorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            hideEmptyViewDelayed()
            if (toast != null) {
                toast?.cancel()
            }
            // CustomToast2.create receives the context, the message, 0 and 70. The receiver's
            // context parameter is non-null in this signature, so the fallback to the app context
            // never applies here.
            toast = CustomToast2.create(context ?: SendoApp.appContext, getString(R.string.add_to_cart_error), 0, 70)
            toast?.show()
        }
    }

    /**
     * Shows the blocking empty view while an add-to-cart started by the buy-now flow is running.
     */
    private val showEmptyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showEmptyView()
        }
    }

    /**
     * Hides the empty view one second after add-to-cart succeeds; hiding also re-arms isActive.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            hideEmptyViewDelayed()
        }
    }

    /**
     * Handles a buy-now click broadcast, but only for this tab's category and only while no other
     * buy-now request is in progress. It builds a minimal ProductDetail with just the product and
     * shop ids and an empty attribute list.
     */
    private val buyNowReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.getIntExtra("category_id", 0) == cateId && isActive) {
                val shopId = intent.getLongExtra("shop_id", 0L)
                val productId = intent.getLongExtra("product_id", 0L)
                // Closed here and reopened only by hideEmptyView (after an add-to-cart result) or
                // by the login branch below, so repeated broadcasts during checkout are ignored.
                isActive = false
                // The broadcast carries Long ids, but ProductDetail and ShopInfo take Int, so the
                // ids are narrowed with toInt.
                val detail = ProductDetail().apply { this.productId = productId.toInt() }
                detail.shopId = shopId.toInt()
                detail.shopInfo = ShopInfo(shopId = shopId.toInt())
                detail.attributes = ArrayList()
                val bundle = Bundle()
                bundle.putParcelable("mProductDetail", detail)
                bundle.putBoolean("from_new_buyer_widget", true)
                if (context != null) {
                    // The three add-to-cart receivers are registered on the local broadcast
                    // manager here and are unregistered in onDetach.
                    LocalBroadcastManager.getInstance(requireContext()).registerReceiver(showEmptyReceiver, IntentFilter("add_to_card_start"))
                    LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, IntentFilter("add_to_card_success"))
                    LocalBroadcastManager.getInstance(requireContext()).registerReceiver(addCartErrorReceiver, IntentFilter("add_to_card_error"))
                }
                // A logged-in user goes straight to buy-now through the activity's navigator.
                // Otherwise login starts with CHECK_OUT and the same bundle, so the flow can
                // continue after login.
                if (UserSessionCache.isLoggedIn()) {
                    if (activity is AppCompatActivity) {
                        baseActivity?.getNavigator()?.openBuyNow(activity as AppCompatActivity, bundle)
                    }
                } else {
                    LoginHandler.startLogin(requireContext(), AppConfig2.DeepLinkAction.CHECK_OUT, bundle)
                    isActive = true
                }
            }
        }
    }

    companion object

    /**
     * Besides hiding the empty view, this re-arms buyNowReceiver by setting isActive.
     */
    private fun hideEmptyView() {
        emptyView?.visibility = View.GONE
        emptyView?.hideAll()
        isActive = true
    }

    /**
     * For each adapter position from the first column's first visible item to the second column's
     * last visible item, asks the adapter to show the popup for recommend items whose sourceType
     * is the ad-click type. Positions beyond the adapter's widget list are skipped, and if first
     * is greater than last nothing happens.
     */
    private fun trackSendoClickImpressions() {
        val first = (portal?.layoutManager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(null)?.get(0) ?: 0
        val last = (portal?.layoutManager as? StaggeredGridLayoutManager)?.findLastVisibleItemPositions(null)?.get(1) ?: 0
        val listWidget = adapter?.widgets
        Logger.d("abc", "$first $last")
        if (first >= 0 && first <= last) {
            for (i in first..last) {
                Logger.d("abc", i.toString())
                if (i < (listWidget?.size ?: 0)) {
                    val itemType = (listWidget?.get(i)?.data?.recommendProduct as? HomeRecommendItemV2)
                        ?.sourceType ?: ""
                    if (itemType == "SendoClick") {
                        adapter?.showItemPopup(listWidget?.get(i)?.data?.recommendProduct as? HomeRecommendItemV2)
                    }
                }
            }
        }
    }

    /**
     * Reports a footer-navigation click. The label comes from footerState before
     * onHomeTabReselected changes it: 1 reports "home", because that reselect scrolls back to the
     * top, and 0 reports "recommend".
     */
    fun trackFooterClick() {
        val eventProperties = TrackingEvents.TrackingEvent()
        eventProperties.params["action"] = "click"
        eventProperties.eventName = "footer_navigation"
        eventProperties.params["button"] = if (footerState == 1) "home" else "recommend"
        eventProperties.params["position"] = "0"
        TrackingUtils.getInstance(context ?: SendoApp.appContext).trackEventAsync(eventProperties)
        Logger.d("titlbutfdjdf", eventProperties.params["button"].toString())
    }

    /**
     * Sends one view event per shortcut item, with its position and title. This happens only on
     * tab 0, only while the list top is visible and only once per app run, because the flag on the
     * application singleton is cleared before sending.
     */
    fun trackShortcutImpression() {
        val first = (portal?.layoutManager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(null)?.get(0)
        val last = (portal?.layoutManager as? StaggeredGridLayoutManager)?.findLastVisibleItemPositions(null)?.get(1) ?: 0
        if (first != null && first == 0) {
            if (SendoApp.instance.isFirstShortcutView() && pageTabId == 0) {
                SendoApp.instance.setFirstShortcutView(false)
                // If no shortcut widget exists, index is -1; first is 0, so "first > index" is
                // true and nothing is sent.
                val index = findWidgetIndex(widgets, "ShortcutWidget")
                if (!(first > index || index > last)) {
                    if ((adapter?.widgets?.size ?: 0) > index) {
                        val shortcutItems = adapter?.widgets?.get(index)?.data?.homeModelItems
                        if (shortcutItems != null) {
                            for (i in 0 until shortcutItems.size) {
                                val event = TrackingEvents.TrackingEvent()
                                event.eventName = "home_shortcut_icons"
                                event.params = HashMap()
                                event.params["action"] = "view"
                                event.params["button_position"] = i
                                event.params["button_label"] = shortcutItems[i].title
                                val buttonLabel = event.params["button_label"] as? String
                                TrackingUtils.getInstance(context ?: SendoApp.appContext).trackEventAsync(event)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends feed impressions. isPageChange 1 sends inList as an in-viewport event, 2 sends inList
     * as an out-of-viewport event using the parent's session key, and 0 sends entering positions
     * if there are any, otherwise leaving positions.
     */
    private fun trackFeedImpressions(inList: List<Int>?, outList: List<Int>?, currentTime: Long, isPageChange: Int) {
        val listProductFeed = adapter?.widgets
        if (isPageChange == 1) {
            val model = buildImpressionModel("impr_vp_in_feed_home", inList, listProductFeed, currentTime)
            TrackingHelper.getInstance(context ?: SendoApp.appContext).track(model, true)
        } else if (isPageChange == 2) {
            val model = buildImpressionModel("impr_vp_out_feed_home", inList, listProductFeed, currentTime, 2)
            TrackingHelper.getInstance(context ?: SendoApp.appContext).track(model, true)
        } else if ((inList?.size ?: 0) > 0) {
            val model = buildImpressionModel("impr_vp_in_feed_home", inList, listProductFeed, currentTime)
            val isCurrent = (parentFragment as? HomeParentFragment)?.categoryId == cateId
            if (isCurrent) {
                TrackingHelper.getInstance(context ?: SendoApp.appContext).track(model, true)
            } else {
                TrackingHelper.getInstance(context ?: SendoApp.appContext).track(model, true)
            }
        } else if ((outList?.size ?: 0) > 0) {
            val model = buildImpressionModel("impr_vp_out_feed_home", outList, listProductFeed, currentTime)
            TrackingHelper.getInstance(context ?: SendoApp.appContext).track(model, true)
        }
    }

    /**
     * Sends every queued event in order and then empties the queue, so each event goes out once.
     */
    fun flushPendingEvents() {
        pendingEvents?.forEach {
            TrackingUtils.getInstance(context ?: SendoApp.appContext).trackEventAsync(it)
        }
        pendingEvents?.clear()
    }

    /**
     * The voucher notice is hidden first, because showOrderNotice only acts while that notice is
     * GONE.
     */
    fun refreshOrderNotice() {
        view?.findViewById<View>(R.id.cslNoticeVoucherHome)?.visibility = View.GONE
        showOrderNotice(items)
    }

    private fun trackHeaderImpression() {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "buyer_home_header_button_impression"
        event.params["sendo_platform"] = "android"
        TrackingUtils.getInstance(context ?: SendoApp.appContext).trackEventAsync(event)
    }

    /**
     * After 10 seconds hides the voucher notice and, if showOrder is set, shows the order notice
     * in its place. Each call posts on a new Handler kept in the handler field; earlier posted
     * hides are not removed and still run.
     */
    fun scheduleHideVoucherNotice(showOrder: Boolean = true) {
        hasPendingVoucherNotice = true
        handler = Handler()
        handler?.postDelayed({
            voucherNotice?.visibility = View.GONE
            if (showOrder) {
                showOrderNotice(items)
            }
        }, 10000L)
    }

    /**
     * Reloads the recommend feed from page 1. The impression ranges are reset to -1 so the next
     * visible range counts as fresh, and needScrollCheck makes onItemsLoaded report that range
     * once the page is in.
     */
    fun reloadRecommend() {
        if (cateId != 0) {
            loadingView?.visibility = View.VISIBLE
            portal?.visibility = View.GONE
        }
        prevFirstVisible = -1
        prevLastVisible = -1
        impressionFirst = -1
        impressionLast = -1
        pageNumber = 1
        needScrollCheck = true
        presenter?.loadProductRecommend("RecommendWidget", pageNumber ?: 1, pageTabId)
    }

    /**
     * Shows the home event popup image at most once per image URL. The URL is saved in preferences
     * only after the dialog is shown. Nothing happens while the terms dialog is showing or when
     * the URL is empty.
     */
    fun showPopupDialog(popup: HomePopup?) {
        try {
            val dialog: Dialog? = policyDialog
            if (dialog == null || !dialog.isShowing) {
                if (!StringUtils.isEmpty(popup?.imgUrl)) {
                    if (AppPreferences.getInstance().getString("KEY_POPUP_HOME") != popup?.imgUrl) {
                        // The bitmap arrives asynchronously, so it checks again that the fragment
                        // is still added and that the search suggestion view is not in searching
                        // state before showing the dialog.
                        val target = object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                try {
                                    val isSuggestShowing =
                                        (activity as? BaseUIActivity)?.getSearchSuggestView()?.isSearchingState() == true
                                    if (!isSuggestShowing && isAdded) {
                                        eventDialog = DialogEventBFFragment()
                                        eventDialog?.setPopupData(context, resource)
                                        eventDialog?.show(childFragmentManager, "DialogEventBFFragment")
                                        AppPreferences.getInstance().putString("KEY_POPUP_HOME", popup?.imgUrl)
                                    }
                                } catch (e: Throwable) {
                                }
                            }
                        }
                        ImageLoader.loadBitmap(context ?: SendoApp.appContext, target, popup?.imgUrl)
                        // The wallet-tooltip flag is set as soon as a new popup image is
                        // requested, whether or not the dialog is shown later.
                        if (!AppPreferences.getInstance().getBoolean("IS_SHOWN_WALLET_TOOLTIPS")) {
                            AppPreferences.getInstance().putBoolean("IS_SHOWN_WALLET_TOOLTIPS", true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Moves the loading view back under the header, using the app bar's current y, and then
     * reloads the recommend feed.
     */
    fun resetLoadingPosition() {
        loadingView?.y = headerHeight + (appBarLayout?.y ?: 0f)
        reloadRecommend()
    }

    /**
     * Looks up the category row index in widgets but writes into adapter.widgets, so the category
     * row must sit at the same index in both lists. Nothing happens if there is no Cate3 widget.
     */
    fun updateCategories(data: ListCateHomeModel) {
        val index = findWidgetIndex(widgets, "Cate3")
        if (index != -1) {
            adapter?.widgets?.get(index)?.data?.cate3Items = data.data
            adapter?.notifyItemChanged(index)
        }
    }

    /**
     * Starts the first home load at most once per fragment (isInitializedFlag), and only when the
     * parent's selected category equals this tab. Non-root tabs also request the count for their
     * category.
     */
    fun loadDataIfSelected() {
        if (!isInitializedFlag) {
            if ((parentFragment as? HomeParentFragment)?.categoryId == cateId) {
                isInitializedFlag = true
                presenter?.refreshHome(isLoadCate, isRootCate)
                adapter?.setTabInfo(pageTabId, cateName)
                isPageVisible = true
                if (!isRootCate) {
                    presenter?.fetchCountById(cateId)
                }
            }
        }
    }

    /**
     * Places externally supplied recommend items into the feed. An item goes to the adapter widget
     * whose index equals the item's position; ad-type items are flagged with isAds = 1 and
     * display, tracking and algo info are copied across. Each item stops at its first matching
     * slot.
     */
    fun updateExternalData(list: List<HomeModelItem>?) {
        if (list != null) {
            for (item in list) {
                val listWidget = adapter?.widgets
                if (listWidget != null) {
                    var isCurrent = false
                    for (index in 0 until listWidget.size) {
                        val data = item as? HomeRecommendDataV2
                        if (data?.position == listWidget[index].index) {
                            if (data?.type == "SendoClick" || data?.type == "SendoClickBanner") {
                                val product = data?.item
                                if (product != null) {
                                    product.isAds = 1
                                }
                            }
                            data?.item?.sourceType = data.type
                            listWidget[index].data?.recommendProduct = data?.item
                            (listWidget[index].data?.recommendProduct as? HomeRecommendItemV2)
                                ?.displayInfo = data?.displayInfo
                            (listWidget[index].data?.recommendProduct as? HomeRecommendItemV2)
                                ?.trackingInfo = data?.trackingInfo
                            (listWidget[index].data?.recommendProduct as? HomeRecommendItemV2)
                                ?.algo = adapter?.sourceInfo
                            // If the replaced slot lies inside the range already reported as
                            // visible, an in-viewport impression is sent for that one slot right
                            // away, since it would otherwise not be reported until it scrolls out
                            // and back. It is sent only when this tab is the selected one.
                            if (impressionFirst != -1 && index <= impressionLast && impressionFirst <= index) {
                                val indexes: MutableList<Int> = ArrayList()
                                indexes.add(index)
                                val model = buildImpressionModel(
                                    "impr_vp_in_feed_home", indexes, listWidget, System.currentTimeMillis()
                                )
                                if ((parentFragment as? HomeParentFragment)?.categoryId == cateId) {
                                    isCurrent = true
                                }
                                if (isCurrent) {
                                    TrackingHelper.getInstance(context ?: SendoApp.appContext).track(model, true)
                                }
                            }
                            adapter?.notifyItemChanged(index)
                            break
                        }
                    }
                }
            }
            // Item decorations are invalidated 300 ms later, after the notifyItemChanged calls
            // have laid out the new content.
            Handler().postDelayed({ portal?.invalidateItemDecorations() }, 300L)
        }
    }

    /**
     * Starts the sequential widget-load chain from the first widgetMap entry. Each later step runs
     * from onItemsLoaded once the previous request answers. HashMap gives no fixed entry order.
     */
    fun loadWidgets() {
        if (widgetMap.isEmpty()) {
            return
        }
        widgetIterator = widgetMap.entries.iterator()
        if (widgetIterator?.hasNext() == true) {
            loadWidget(widgetIterator?.next())
        }
    }

    /**
     * Shows the top-bar zone widget and applies the image, title and text colour from the icon.
     * Null or empty fields leave whatever the widget already shows. A tap opens urlTopBar, or an
     * empty link when it is null.
     */
    private fun setTopBarIcon(icon: TopBarIcon) {
        fptZoneWidget?.visibility = View.VISIBLE
        val imageUrl = icon.imageTopBar
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            fptZoneWidget?.setImageUrl(imageUrl)
        }
        val text = icon.titleTopBar
        if (text != null && text.isNotEmpty()) {
            fptZoneWidget?.setText(text)
        }
        val textColor = icon.textColorTopBar
        if (textColor != null && textColor.isNotEmpty()) {
            fptZoneWidget?.setTextcolor(textColor)
        }
        fptZoneWidget?.setActionClick {
            openTopBarLink(icon.urlTopBar ?: "")
        }
    }

    /**
     * Opens the link through the activity's navigator and then records a header-button click
     * event.
     */
    private fun openTopBarLink(link: String) {
        (baseActivity as? BaseActivity)?.getNavigator()?.openLink(baseActivity, link)
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "buyer_home_header_button_click"
        event.params["sendo_platform"] = "android"
        TrackingUtils.getInstance(activity ?: SendoApp.appContext).trackEventAsync(event)
    }

    /**
     * Installs a new widget list, in this order: the terms dialog or popup first, then paging is
     * reset, lastIndex is recorded, and the data-backed widgets are collected before a trailing
     * RecommendWidget is stripped. Example: types [Banner, ShortcutWidget, Cate3, RecommendWidget]
     * give lastIndex 3, widgetMap holds RecommendWidget at index 3, and widgets becomes the first
     * three entries.
     */
    fun bindWidgets(list: MutableList<Widget>?, isCache: Boolean, termCondition: TermCondition?) {
        showTermDialog(termCondition)
        if (list != null) {
            if (!list.isEmpty()) {
                scrollListener?.setLoading(false)
                scrollListener?.reset()
                pageNumber = 1
                lastIndex = list.size - 1
                collectWidgets(list, arrayOf("blank", "RecommendWidget"))
                if (list[list.size - 1].type == "RecommendWidget") {
                    list.removeAt(list.size - 1)
                }
                widgets.clear()
                widgets.addAll(list)
                if (adapter != null) {
                    // The adapter swap runs on the main thread. Scrolling is stopped first so the
                    // list is not mid-fling while the whole data set changes.
                    MainThreadExecutor.getInstance().runOnMain {
                        portal?.stopScroll()
                        adapter?.setWidgets(list)
                        adapter?.notifyDataSetChanged()
                    }
                }
                // The shortcut widget's header colour tints the app bar, using the first colour
                // string or an empty string if the list is empty.
                val backgroundColor = findWidget(list, "ShortcutWidget")?.data?.headerInfo?.backgroundColor
                if (backgroundColor != null && Build.VERSION.SDK_INT >= 21) {
                    (context as? BaseUIActivity)?.getNavigationToolbar()?.setBackGroundColorAppBar(backgroundColor.firstOrNull() ?: "")
                }
                findWidget(list, "ShortcutWidget")?.data?.headerInfo?.topBarIcon?.let {
                    setTopBarIcon(it)
                }
                showFptZone()
                // The activity's extra toolbar entry is shown only when the shortcut widget holds
                // an item of that specific type.
                val hasSendoFarm = list.firstOrNull { it.type == "ShortcutWidget" }
                    ?.data?.homeModelItems?.firstOrNull { it.type == "sendo_farm" } != null
                (context as? BaseUIActivity)?.setSendoFarmVisible(hasSendoFarm)
                loadWidgets()
            } else {
                showFptZone()
            }
        } else {
            showFptZone()
        }
        // The header impression and page-load event are sent even when the list is null or empty.
        trackHeaderImpression()
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "homepage_load"
        TrackingUtils.getInstance(context ?: SendoApp.appContext).trackEventAsync(event)
        // Only tab 0 reveals the list here. Other tabs keep the loading view until onItemsLoaded.
        if (cateId == 0) {
            loadingView?.visibility = View.GONE
            portal?.visibility = View.VISIBLE
        }
    }

    /**
     * Orders that are not POD or COMPLETE open the order list at that increment id. Delivered ones
     * open rating with 0 stars preselected.
     */
    private fun openOrder(item: HomeModelItem?, productId: String) {
        if (item?.status != OrderStatus2.POD.value && item?.status != OrderStatus2.COMPLETE.value) {
            val bundle = Bundle()
            bundle.putString("increment_id", item?.incrementId ?: "")
            DeepLinkRouter.startFragmentActivity(context, ListOrderActivity::class.java, bundle)
        } else {
            openRating(item, 0f, productId)
        }
    }

    /**
     * Remembers the dismissed order's increment id and status. showOrderNotice then skips that
     * exact pair until the order's status changes.
     */
    private fun saveClosedOrder(item: HomeModelItem?) {
        AppPreferences.getInstance().putString("ORDER_INCREMENTID_HOME", item?.incrementId)
        AppPreferences.getInstance().putString("ORDER_HOME_STATUS", item?.status)
        orderImage?.visibility = View.GONE
    }

    /**
     * Shows at most one order notice, for the first order in the list, and only while the voucher
     * notice is hidden. Example: saved id A with status X and list[0] also A with status X means
     * no notice. When A moves to status Y the notice appears again.
     */
    fun showOrderNotice(list: List<HomeModelItem>?) {
        if (voucherNotice?.visibility == View.GONE) {
            orderImage?.visibility = View.GONE
            ratingBinding?.root?.visibility = View.GONE
            var itemHome: HomeModelItem? = null
            if (list != null) {
                if (list.size <= 0) {
                    return
                }
                val savedIncrementId = AppPreferences.getInstance().getString("ORDER_INCREMENTID_HOME")
                val savedStatus = AppPreferences.getInstance().getString("ORDER_HOME_STATUS")
                val item = list[0]
                // New orders never get a notice. Completed orders that can no longer be rated get
                // none either.
                if (item.status == OrderStatus2.NEW.value) {
                    return
                }
                if (item.status == OrderStatus2.COMPLETE.value && !item.canRate()
                    || savedIncrementId == item.incrementId && savedStatus == item.status
                ) {
                    return
                }
                itemHome = item
                if (!(savedIncrementId == item.incrementId && savedStatus == itemHome?.status)) {
                    orderImage?.visibility = View.VISIBLE
                    // Tapping the compact order card opens the order or rating and then records it
                    // as dismissed.
                    orderImage?.setOnClickListener {
                        openOrder(
                            itemHome,
                            itemHome?.products?.firstOrNull()?.productId?.toString() ?: ""
                        )
                        saveClosedOrder(itemHome)
                    }
                    if (!itemHome?.products.isNullOrEmpty()) {
                        val ctx = context
                        if (ctx != null) {
                            val options = RequestOptions()
                                .transform(RoundedCorners(ctx.resources.getDimension(R.dimen.height_8).toInt()))
                                .placeholder(R.drawable.img_place_holder_1)
                                .error(R.drawable.img_place_holder_1)
                            ImageLoader.loadImage(
                                ctx,
                                productOrderImage as? ImageView ?: ImageView(ctx),
                                itemHome?.products?.firstOrNull()?.image ?: "",
                                options
                            )
                        }
                    }
                    // Defaults to "check order" text with the star row hidden. The status text is
                    // set only for processing and for the delivery statuses listed below.
                    orderDesText?.text = context?.getString(R.string.check_order) ?: ""
                    orderDesText?.visibility = View.VISIBLE
                    orderRating?.visibility = View.GONE
                    if (itemHome?.status == OrderStatus2.PROCESSING.value) {
                        orderStatusText?.text = context?.getString(R.string.shop_confirm) ?: ""
                    }
                    if (itemHome?.status == OrderStatus2.DELAY.value
                        || itemHome?.status == OrderStatus2.DELAYED.value
                        || itemHome?.status == OrderStatus2.PICKINGUP.value
                        || itemHome?.status == OrderStatus2.SORTING.value
                        || itemHome?.status == OrderStatus2.DELIVERING.value
                    ) {
                        orderStatusText?.text = context?.getString(R.string.order_delivering) ?: ""
                    }
                    // Delivered orders replace the compact card with the rating card, which is
                    // shown only to logged-in users.
                    if (itemHome?.status == OrderStatus2.POD.value
                        || itemHome?.status == OrderStatus2.COMPLETE.value
                    ) {
                        orderDesText?.visibility = View.GONE
                        orderRating?.visibility = View.GONE
                        orderImage?.visibility = View.GONE
                        if (UserSessionCache.isLoggedIn()) {
                            ratingBinding?.root?.visibility = View.VISIBLE
                            val productNameView = ratingBinding?.txtProductName
                            if (productNameView != null) {
                                var productName: String? = ""
                                if ((itemHome?.products?.size ?: 0) > 0) {
                                    productName = itemHome?.products?.get(0)?.name
                                }
                                productNameView.text = productName
                            }
                            context?.let { ctx ->
                                ratingBinding?.ratingBar?.setStarBackgroundColor(
                                    ContextCompat.getColor(ctx, R.color.color_grey_50)
                                )
                                ratingBinding?.ratingBar?.setBorderColor(
                                    ContextCompat.getColor(ctx, R.color.transparent)
                                )
                                ratingBinding?.ratingBar?.setFillColor(
                                    ContextCompat.getColor(ctx, R.color.color_yellow_400)
                                )
                                ratingBinding?.ratingBar?.setPressedBorderColor(
                                    ContextCompat.getColor(ctx, R.color.color_yellow_400)
                                )
                                ratingBinding?.ratingBar?.setPressedFillColor(
                                    ContextCompat.getColor(ctx, R.color.color_yellow_400)
                                )
                            }
                            // The star bar is display-only; the whole card is the tap target. The
                            // busy flag is cleared each time the card is built.
                            ratingBinding?.ratingBar?.setChangeColorTouch(false)
                            isOrderActionBusy = false
                            ratingBinding?.ratingBar?.isEnabled = false
                            ratingBinding?.root?.setOnClickListener {
                                // Guards against opening the rating flow twice
                                if (!isOrderActionBusy) {
                                    isOrderActionBusy = true
                                    // Orders already reviewed open their review URL. Other orders
                                    // go through openOrder, which opens rating for delivered
                                    // statuses. Either way the order is recorded as dismissed and
                                    // the card is hidden.
                                    if (itemHome?.isReviewed() == true) {
                                        val reviewUrl = itemHome?.reviewUrl
                                        if (reviewUrl != null) {
                                            (context as? BaseActivity)?.getNavigator()?.openLink(context, reviewUrl)
                                        }
                                    } else {
                                        openOrder(
                                            itemHome,
                                            itemHome?.products?.firstOrNull()?.productId.toString()
                                        )
                                    }
                                    saveClosedOrder(itemHome)
                                    ratingBinding?.root?.visibility = View.GONE
                                }
                            }
                            ratingBinding?.rcvProducts?.addOnItemTouchListener(OrderImagesTouchListener())
                            ratingBinding?.rcvProducts?.layoutManager =
                                LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
                            // Collects the image of every product that has one, for the horizontal
                            // image row.
                            val images = ArrayList<String>()
                            itemHome?.products?.forEach { product ->
                                val image = product?.image
                                if (image != null) {
                                    images.add(image)
                                }
                            }
                            ratingBinding?.rcvProducts?.adapter = ImagesAdapter(this, images)
                            if ((itemHome?.products?.size ?: 0) > 0) {
                                ratingBinding?.txtProductName?.visibility = View.GONE
                            } else {
                                ratingBinding?.txtProductName?.visibility = View.VISIBLE
                            }
                            ratingBinding?.btnClose?.setOnClickListener {
                                saveClosedOrder(itemHome)
                                ratingBinding?.root?.visibility = View.GONE
                            }
                        }
                    }
                    closeOrderButton?.setOnClickListener {
                        saveClosedOrder(itemHome)
                    }
                }
            }
        }
        // The suggestion banner is shown only if its preference flag is unset, the voucher and
        // order notices are hidden and the login notice is hidden. The early returns above skip
        // this block.
        if (!AppPreferences.getInstance().getBoolean("LOAD_BAGE_HOME")) {
            if (voucherNotice?.visibility == View.GONE && orderImage?.visibility == View.GONE) {
                val loginView = view?.findViewById<View>(R.id.cslNoticeLogin)
                if (loginView != null && loginView.visibility == View.GONE) {
                    view?.findViewById<RelativeLayout>(R.id.rlParentSuggest)?.visible()
                    view?.findViewById<TextView>(R.id.txtInfo)?.text =
                        Html.fromHtml(resources.getString(R.string.suggest_home))
                }
            }
        }
    }

    /**
     * Steps through the widgetMap entries recursively. Only RecommendWidget sends a request (page
     * 1); its answer reaches onItemsLoaded, which calls back into this method. Other entry types
     * are skipped at once. When isLoadCate is set the chain stops entirely.
     */
    private fun loadWidget(entry: Map.Entry<String, WidgetEx>?) {
        if (!isLoadCate) {
            if (entry != null && entry.key == "RecommendWidget") {
                Logger.d("loadHomeRecommendProductV2", pageTabId.toString())
                presenter?.loadProductRecommend(entry.key, 1, pageTabId)
            }
            if (widgetIterator?.hasNext() == true) {
                loadWidget(widgetIterator?.next())
            }
        }
    }

    /**
     * Brings this tab's list to a shared offset by scrolling the difference. Example: offsetY 100
     * and offset 300 scroll by 200. RecyclerView reports onScrolled during scrollBy, so
     * isPageVisible is cleared around the call and the scroll listener does not move the header
     * for it.
     */
    fun scrollToOffset(offset: Int) {
        if (offset != offsetY) {
            val delta = offset - offsetY
            isPageVisible = false
            portal?.scrollBy(0, delta)
            offsetY = offset
            isPageVisible = true
            updateOffset()
        }
    }

    /**
     * Reselecting the home tab toggles between the top and the start of the feed. In state 1 it
     * scrolls to position 0 and resets the app bar. In state 0 it scrolls the feed start
     * (lastIndex) to the top and switches to state 1 with the red icon.
     */
    fun onHomeTabReselected() {
        portal?.stopScroll()
        isAutoScrolling = true
        trackFooterClick()
        if (footerState == 1) {
            (layoutManager as? StaggeredGridLayoutManager)?.smoothScrollToPosition(portal, RecyclerView.State(), 0)
            appBarLayout?.y = 0f
            footerState = 0
            (activity as? HomeActivityV2)?.setHomeTabIcon(R.drawable.ic_tab_home_new)
        } else {
            // A snap preference of -1 is LinearSmoothScroller.SNAP_TO_START. The extra status bar
            // and toolbar height added to dy keeps the target row from ending up under the header.
            val smoothScroller = object : LinearSmoothScroller(activity) {
                override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
                    val dy = super.calculateDyToMakeVisible(view, snapPreference)
                    return dy + DimensionUtils.getStatusBarHeight(this@HomeFragmentV2.context) +
                        DimensionUtils.getToolbarHeight(this@HomeFragmentV2.context)
                }

                override fun getVerticalSnapPreference(): Int {
                    return -1
                }
            }
            smoothScroller.targetPosition = lastIndex ?: 0
            (layoutManager as? StaggeredGridLayoutManager)?.startSmoothScroll(smoothScroller)
            footerState = 1
            (activity as? HomeActivityV2)?.setHomeTabIcon(R.drawable.ic_home_red)
            view?.findViewById<RelativeLayout>(R.id.rlParentSuggest)?.gone()
            Handler().postDelayed({ portal?.invalidateItemDecorations() }, 300L)
        }
        // The auto-scroll flag is released after 300 ms, whichever branch ran.
        Handler().postDelayed({ isAutoScrolling = false }, 300L)
    }

    /**
     * Uses the first search-history entry whose type is not "header" as the toolbar hint, or the
     * default search title if there is none. A history parse failure keeps the default. Runs only
     * for root tabs without isLoadCate.
     */
    fun updateSearchHint() {
        try {
            if (isRootCate && !isLoadCate) {
                var hint = context?.getString(R.string.toolbar_title_search) ?: ""
                val historyJson = AppPreferences.getInstance().getString("HISTORY_SEARCH_LIST")
                var history: List<SearchSuggestValue> = ArrayList()
                try {
                    history = LoganSquare.parseList(historyJson, SearchSuggestValue::class.java)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                for (value in history) {
                    if (value.searchSuggestType != "header") {
                        hint = value.keyword.toString()
                        break
                    }
                }
                val toolbar = (context as? BaseUIActivity)?.getNavigationToolbar() ?: return
                toolbar.setToolbarTitle(hint)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Restores the home tab icon from footerState, for example after the parent switches tabs.
     */
    fun updateHomeTabIcon() {
        if (footerState == 1) {
            (activity as? HomeActivityV2)?.setHomeTabIcon(R.drawable.ic_home_red)
            view?.findViewById<RelativeLayout>(R.id.rlParentSuggest)?.gone()
        } else {
            (activity as? HomeActivityV2)?.setHomeTabIcon(R.drawable.ic_tab_home_new)
        }
    }

    /**
     * Presenter callback for every widget request. External data is merged and returns without
     * advancing the load chain. A recommend page clears the loading indicators and is appended.
     * Other widget types update their widget in place, or are dropped from widgetMap when the
     * widget is missing or the list comes back empty. Afterwards the chain moves to the next
     * entry, or the list is revealed when none remain.
     */
    override fun onItemsLoaded(list: List<HomeModelItem>?, type: String) {
        if (type == "ExternalData") {
            updateExternalData(list)
            return
        }
        val widgetEx = widgetMap[type]
        if (widgetEx?.widget?.type == "RecommendWidget") {
            adapter?.setShowLoading(false)
            scrollListener?.setLoading(false)
        }
        if (list != null) {
            if (!list.isEmpty()) {
                if (widgetEx?.widget?.type == "RecommendWidget") {
                    (parentFragment as? HomeParentFragment)?.swipeRefresh?.isRefreshing = false
                    // When the application-level external-data flag is 0, a recommend page request
                    // for the current pageNumber is sent after each recommend load.
                    if (SendoApp.instance.getExternalDataFlag() == 0) {
                        presenter?.loadRecommendPage(pageNumber ?: 0, pageTabId)
                    }
                    if (widgetEx?.widget?.data == null) {
                        widgetEx?.widget?.data = HomeModelData()
                    }
                    widgetEx?.widget?.data?.homeModelItems = list as MutableList<HomeModelItem>
                    if (widgetEx != null) {
                        adapter?.addRecommendWidgets(widgetEx, pageNumber ?: 0)
                    }
                    portal?.isLayoutFrozen = false
                    scrollListener?.setLoading(false)
                    if (cachedFloatingFlag) {
                        offsetY = 0
                        cachedFloatingFlag = false
                    }
                    scrollToOffset((parentFragment as? HomeParentFragment)?.scrollOffset ?: 0)
                    loadingView?.visibility = View.GONE
                    portal?.visibility = View.VISIBLE
                    // This runs once after reloadRecommend. Example: lastIndex 5 with the second
                    // column's last visible at 9 gives a difference of 4, which is even, so the
                    // first column's last visible position is used instead.
                    if (needScrollCheck) {
                        var lastVisible =
                            (portal?.layoutManager as? StaggeredGridLayoutManager)?.findLastVisibleItemPositions(null)?.get(1) ?: 0
                        if (lastVisible >= (lastIndex ?: 0)) {
                            if ((lastVisible - (lastIndex ?: 0)) % 2 == 0) {
                                lastVisible =
                                    (portal?.layoutManager as? StaggeredGridLayoutManager)?.findLastVisibleItemPositions(null)?.get(0) ?: 0
                            }
                        }
                        val firstVisible =
                            (portal?.layoutManager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(null)?.get(0) ?: 0
                        trackVisibleRange(firstVisible, lastVisible)
                        needScrollCheck = false
                    }
                } else {
                    adapter?.prepareUpdate()
                    val index = findWidgetIndex(widgets, type)
                    if (index >= 0) {
                        adapter?.widgets?.get(index)?.data?.homeModelItems = list as MutableList<HomeModelItem>
                        adapter?.notifyDataSetChanged()
                    } else {
                        widgetMap.remove(type)
                    }
                }
            } else {
                widgetMap.remove(type)
            }
        }
        if (widgetIterator?.hasNext() == true) {
            loadWidget(widgetIterator?.next())
        } else {
            loadingView?.visibility = View.GONE
            portal?.visibility = View.VISIBLE
        }
    }

    /**
     * Runs only before the first load (isInitializedFlag still false). It computes headerHeight
     * and places the loading view below the app bar.
     */
    fun updateOffset() {
        if (!isInitializedFlag) {
            headerHeight = (DimensionUtils.getStatusBarHeight(context) + DimensionUtils.getToolbarHeight(context) +
                DimensionUtils.dpToPx(context, 40f)).toInt()
            loadingView?.y = headerHeight + (appBarLayout?.y ?: 0f)
        }
    }

    /**
     * Shows the notification-permission popup only when its preference flag is unset,
     * notifications are off for the app and the fragment is still added.
     */
    fun showNotifyPopupIfNeeded() {
        if (!AppPreferences.getInstance().getBoolean("is_show_popup_notify_enable")) {
            val activity = baseActivity
            if (activity != null && !NotificationManagerCompat.from(activity).areNotificationsEnabled() && isAdded) {
                PopupNotify.newInstance().show(childFragmentManager, "PopupNotify")
            }
        }
    }

    /**
     * Slides the app bar with the list, keeping its y between minus the toolbar height and 0.
     * Example with a 56 px toolbar: y 0 with dy 20 gives -20; a further dy 50 gives -70, clamped
     * to -56; then dy -10 gives -46. Nothing moves while the parent has scrolling locked, but the
     * parent is always told how far the bar is hidden.
     */
    fun moveHeader(dy: Int) {
        if ((parentFragment as? HomeParentFragment)?.scrollLocked == false) {
            if (dy > 0) {
                val hiddenHeight = -(appBarLayout?.y ?: 0f)
                if (hiddenHeight <= DimensionUtils.getToolbarHeight(context)) {
                    appBarLayout?.y = appBarLayout?.y?.plus(-dy) ?: 0f
                    if ((appBarLayout?.y ?: 0f) < -DimensionUtils.getToolbarHeight(context)) {
                        appBarLayout?.y = -DimensionUtils.getToolbarHeight(context).toFloat()
                    }
                }
            }
            if (dy < 0) {
                if ((appBarLayout?.y ?: 0f) <= 0f) {
                    if ((appBarLayout?.y ?: 0f) < -DimensionUtils.getToolbarHeight(context).toFloat()) {
                        appBarLayout?.y =
                            -DimensionUtils.getToolbarHeight(context).toFloat() + 2f
                    }
                    appBarLayout?.y = appBarLayout?.y?.plus(-dy) ?: 0f
                    if ((appBarLayout?.y ?: 0f) > 0f) {
                        appBarLayout?.y = 0f
                    }
                }
            }
        }
        (parentFragment as? HomeParentFragment)?.onPageScrolled(Math.abs(appBarLayout?.y?.toInt() ?: 0))
    }

    /**
     * Stores the voucher count (null becomes 0) and shows it on the voucher tab badge, capped at
     * 99. The voucher notice is refreshed only while the home parent is the current fragment.
     */
    override fun onCountLoaded(count: Int?) {
        badgeCount = count ?: 0
        (context as? HomeActivityV2)?.getVoucherTab()?.setBadgeCountNew(badgeCount ?: 0, 99)
        if ((context as? HomeActivityV2)?.getCurrentFragment() is HomeParentFragment) {
            updateVoucherNotice()
        }
    }

    /**
     * The feed counts as reached once lastVisible is at least lastIndex + 2. Example: lastIndex 5
     * switches to state 1 at position 7 (red icon, suggestion banner hidden) and back to state 0
     * below 7. The icon changes only when the state actually flips.
     */
    fun updateFooterState(lastVisible: Int) {
        Logger.d("lastVisibleItem", lastVisible.toString())
        val threshold = lastIndex?.plus(2) ?: 0
        if (lastVisible >= threshold) {
            if (footerState == 0) {
                (activity as? HomeActivityV2)?.setHomeTabIcon(R.drawable.ic_home_red)
                footerState = 1
                view?.findViewById<RelativeLayout>(R.id.rlParentSuggest)?.gone()
            }
        } else if (footerState == 1) {
            footerState = 0
            (activity as? HomeActivityV2)?.setHomeTabIcon(R.drawable.ic_tab_home_new)
        }
    }

    /**
     * For request code 200, waits one second and then checks whether to offer the notification
     * popup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            MainThreadExecutor.getInstance().runOnMainDelayed({ showNotifyPopupIfNeeded() }, 1000)
        }
    }

    /**
     * The toolbar mode, the tab layout and the app bar references are refreshed on every call.
     * Everything below the cached-view return is wired only on the first inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isRootCate) {
            (activity as? BaseHomeActivity)?.setToolbarMode(0)
            setToolbarTitle("")
            updateSearchHint()
        }
        (activity as? BaseHomeActivity)?.getNavigationToolbar()?.setTabLayoutVisible(0)
        appBarLayout = (activity as? BaseHomeActivity)?.getNavigationToolbar()?.appBarLayout
        tabRecycler = (activity as? BaseHomeActivity)?.getNavigationToolbar()?.rcvTabLayout
        if (isRootCate) {
            fptZoneWidget = appBarLayout?.findViewById(R.id.actionbar_fpt_zone)
            fptZoneWidget?.setBackground(R.drawable.sdds_bg_fpt_zone)
            fptZoneWidget?.setMarginRight(context?.resources?.getDimension(R.dimen.minus_margin_4)?.toInt())
        }
        // Fixing pageTabId before the early return means it is always set, even when a cached view
        // is reused.
        pageTabId = cateId
        if (rootView != null) return rootView
        rootView = inflater.inflate(R.layout.home_layout_fragment_v2, container, false)
        loadingView = rootView?.findViewById(R.id.loadingFeed)
        emptyView = rootView?.findViewById(R.id.flEmptyView)
        updateOffset()
        portal = rootView?.findViewById(R.id.listPortal)
        if (isRootCate) {
            orderImage = rootView?.findViewById(R.id.rlParentOrderNew)
            productOrderImage = rootView?.findViewById(R.id.imgProductOrder)
            orderStatusText = rootView?.findViewById(R.id.txtOrderStatus)
            orderDesText = rootView?.findViewById(R.id.txtOrderDes)
            closeOrderButton = rootView?.findViewById(R.id.btnCloseOrder)
            orderRating = rootView?.findViewById(R.id.crStarOrder)
            voucherNotice = rootView?.findViewById(R.id.cslNoticeVoucherHome)
            loginNotice = rootView?.findViewById(R.id.cslNoticeLogin)
            val cslNoticeRating = rootView?.findViewById<View>(R.id.cslNoticeRatingHome)
            ratingBinding = if (cslNoticeRating != null) NoticeRatingHomeBinding.bind(cslNoticeRating) else null
            voucherTitle = voucherNotice?.findViewById(R.id.tvTitle)
            voucherSubtitle = voucherNotice?.findViewById(R.id.tvSubTitle)
            voucherClose = voucherNotice?.findViewById(R.id.btnClose)
            voucherClose = voucherNotice?.findViewById(R.id.btnClose)
        }
        // A two-column staggered grid. EndlessScrollListener2 pages the recommend feed and is
        // re-armed in onItemsLoaded.
        val gridManager = object : StaggeredGridLayoutManager(2, VERTICAL) {}
        layoutManager = gridManager
        scrollListener = object : EndlessScrollListener2(gridManager) {
            override fun loadMore(page: Int) {
                pageNumber = page
                adapter?.setShowLoading(true)
                presenter?.loadProductRecommend("RecommendWidget", page, pageTabId)
                scrollListener?.setLoading(true)
            }
        }
        scrollListener?.setEnabled(true)
        scrollListener?.let {
            portal?.addOnScrollListener(it)
        }
        portal?.layoutManager = layoutManager
        portal?.addItemDecoration(WidgetItemDecoration(context, true))
        portal?.itemAnimator = null
        // The presenter and its listeners are created before the adapter, and loadDataIfSelected
        // runs after the adapter is attached, so the first results find both ready.
        presenter = HomePresenter(this)
        presenter?.setHomeDataListener(this)
        presenter?.setCartCountListener(this)
        if (isRootCate) {
            if (SendoApp.instance.floatIcon == null) {
                presenter?.loadFloatIcon()
            } else {
                showFloatingButton()
            }
        }
        if (UserSessionCache.isLoggedIn() && isRootCate) {
            presenter?.loadHomeModelItems()
        }
        val widgetAdapter = HomeWidgetAdapter(this, widgets)
        adapter = widgetAdapter
        // RecyclerView.Adapter.setHasStableIds throws once the adapter has observers, so it is set
        // only before the adapter is attached.
        if (!widgetAdapter.hasObservers()) {
            adapter?.setHasStableIds(true)
        }
        portal?.adapter = adapter
        if (isRootCate) {
            loadDataIfSelected()
        }
        // Per-scroll work: elevate the app bar whenever it is displaced, slide the header while
        // the page is visible, work out the visible feed range for impressions, update footerState
        // on the current tab, and check the one-time shortcut impression.
        portal?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (context as? HomeActivityV2)?.setAppBarElevated(!((appBarLayout?.y ?: 0f) == 0f))
                if (isPageVisible) {
                    if (dy == 0) {
                        val isAtTop = (layoutManager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(null)?.let { it[0] == 0 } == true
                        if (isAtTop) {
                            startIndex = 0
                        } else {
                            moveHeader(dy)
                        }
                    } else {
                        moveHeader(dy)
                    }
                }
                // Inside the feed the two columns are staggered, so the smaller first-visible
                // position and the larger last-visible position of the two columns are used.
                // Example: columns starting at 12 and 11 give first 11; columns ending at 18 and
                // 19 give last 19.
                var firstVisible = (portal?.layoutManager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(null)?.get(0) ?: 0
                if (firstVisible >= (lastIndex ?: 0)) {
                    val secondColumn = (portal?.layoutManager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(null)?.get(1) ?: 0
                    if (secondColumn < firstVisible) {
                        firstVisible = (portal?.layoutManager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(null)?.get(1) ?: 0
                    }
                }
                var lastVisible = (portal?.layoutManager as? StaggeredGridLayoutManager)?.findLastVisibleItemPositions(null)?.get(1) ?: 0
                if (lastVisible >= (lastIndex ?: 0)) {
                    val firstColumn = (portal?.layoutManager as? StaggeredGridLayoutManager)?.findLastVisibleItemPositions(null)?.get(0) ?: 0
                    if (firstColumn > lastVisible) {
                        lastVisible = (portal?.layoutManager as? StaggeredGridLayoutManager)?.findLastVisibleItemPositions(null)?.get(0) ?: 0
                    }
                }
                trackVisibleRange(firstVisible, lastVisible)
                if (isCurrentTab()) {
                    if (!isAutoScrolling && !skipFooterUpdate) {
                        updateFooterState(lastVisible)
                    } else {
                        skipFooterUpdate = false
                    }
                }
                trackShortcutImpression()
            }
        })
        // A search keyword passed in the arguments is forwarded to the activity's search
        // suggestion view, together with its deep-link source.
        if (arguments != null) {
            val query = arguments?.getString(SearchSuggestView.QUERY_KEYWORD)
            val source = arguments?.getString(SearchSuggestView.getDeeplink())
            if (SendoApp.isActivityValid(baseActivity) && !StringUtils.isEmpty(query)) {
                baseActivity?.getSearchSuggestView()?.setQuery(query, true, true, source)
            }
        }
        // Tab 0 shows its voucher notice without chaining to the order notice.
        if (cateId == 0) {
            updateVoucherNotice(false)
        }
        updateLoginNotice()
        return rootView
    }

    /**
     * The cached rootView is removed from its old parent, because a view that still has a parent
     * cannot be added to a new container when onCreateView returns it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val parent = rootView?.parent as? ViewGroup
        parent?.removeView(rootView)
    }

    /**
     * Removes the add-to-cart receivers that buyNowReceiver registered.
     */
    override fun onDetach() {
        super.onDetach()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(addCartErrorReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(refreshReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(showEmptyReceiver)
        }
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    /**
     * On resume it refreshes the order notice if the parent asks, runs the one-time load if this
     * tab is selected, and restores the shared scroll offset. On tab 0 it then hides order UI for
     * guests, loads orders once per parent, or otherwise refreshes the voucher notice. With the
     * review-app flag set, it stops before the login notice.
     */
    override fun onResume() {
        super.onResume()
        if ((parentFragment as? HomeParentFragment)?.isNeedRefreshVoucher == true) {
            refreshOrderNotice()
            (parentFragment as? HomeParentFragment)?.isNeedRefreshVoucher = false
        }
        if ((parentFragment as? HomeParentFragment)?.categoryId == cateId) {
            loadDataIfSelected()
        }
        scrollToOffset((parentFragment as? HomeParentFragment)?.scrollOffset ?: 0)
        if (pageTabId == 0) {
            if (!UserSessionCache.isLoggedIn()) {
                orderImage?.gone()
                ratingBinding?.root?.gone()
            } else if ((parentFragment as? HomeParentFragment)?.isOrderLoaded == false) {
                loadOrders()
                (parentFragment as? HomeParentFragment)?.isOrderLoaded = true
            } else {
                updateVoucherNotice()
            }
        }
        if (Build.VERSION.SDK_INT >= 21) {
            (context as? BaseUIActivity)?.getNavigationToolbar()?.setBackGroundColorAppBar(
                (context as? BaseUIActivity)?.getNavigationToolbar()?.mColorEvent ?: ""
            )
        }
        if (AppPreferences.getInstance().getBoolean("IS_REVIEW_APP")) {
            return
        }
        UserSessionCache.isLoggedIn()
        updateLoginNotice()
    }

    /**
     * The buy-now receiver is registered only between onStart and onStop, so broadcasts sent while
     * the fragment is stopped are not handled.
     */
    override fun onStart() {
        super.onStart()
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(buyNowReceiver, IntentFilter("new_buyer_clicked_buy_now"))
        }
    }

    override fun onStop() {
        super.onStop()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(buyNowReceiver)
        }
    }

    /**
     * Root tabs without isLoadCate schedule the intro and popup after a delay if the intro has not
     * been shown, and request the voucher count. The activity is always told the fragment is
     * ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isRootCate && !isLoadCate) {
            if (!SendoApp.instance.isIntroShown()) {
                MainThreadExecutor.getInstance().runOnMainDelayed({ showIntroAndPopup() }, AppConstants.Timing.popupDelay())
            }
            presenter?.loadVoucherCount()
        }
        (activity as? HomeActivityV2)?.onHomeFragmentReady()
    }

    /**
     * Opens the intro activity once per install (guarded by a preference flag) with a captured
     * screenshot when one is available, then always continues to the home popup through
     * fetchAppConfig.
     */
    private fun showIntroAndPopup() {
        if (!AppPreferences.getInstance().getBoolean(AppConstants.Common.introShownKey()) && isAdded) {
            try {
                AppPreferences.getInstance().putBoolean(AppConstants.Common.introShownKey(), true)
                val intent = Intent(baseActivity, DialogIntroActivity::class.java)
                val bitmap = ScreenshotUtils.capture(5f, baseActivity)
                if (bitmap != null) {
                    intent.putExtra("BitmapScreen", bitmap)
                }
                startActivityForResult(intent, 300)
            } catch (e: Exception) {
                Logger.e("HomeFragment", e.message)
            }
        }
        fetchAppConfig()
    }

    /**
     * Reuses the close button's click listener so that dismissing from outside also records the
     * order as closed.
     */
    fun closeOrderNotice() {
        if (orderImage?.visibility == View.VISIBLE) {
            closeOrderButton?.performClick()
        }
    }

    /**
     * Prefers the app config already in memory and falls back to the JSON saved in preferences. A
     * null parse result shows no popup.
     */
    private fun fetchAppConfig() {
        if (SendoApp.instance.appConfig?.homePopup != null) {
            showPopupDialog(SendoApp.instance.appConfig?.homePopup)
        } else {
            val appConfig = LoganSquare.parse(
                AppPreferences.getInstance().getString("APP_CONFIG"),
                AppConfig::class.java
            )
            if (appConfig != null) {
                showPopupDialog(appConfig.homePopup)
            }
        }
    }

    /**
     * Builds one impression payload for the given adapter positions. Page id and algo come from
     * the first position's recommend item, or default to "home" and the adapter's source info.
     * Positions past the list, and widgets with an empty typeProduct, add no item. model.time uses
     * the current clock while each item uses the time parameter.
     */
    fun buildImpressionModel(
        ev: String,
        lstIndex: List<Int>?,
        listProduct: List<Widget>?,
        time: Long,
        isPageChange: Int = 0
    ): TrackingImpressionHomeModel {
        val model = TrackingImpressionHomeModel()
        model.ev = null
        model.evName = ev
        model.time = System.currentTimeMillis().toString()
        model.platform = "android"
        // Page-change out events use the parent's session key. All other events use the product
        // loading manager's key.
        model.sessionKey = if (isPageChange == 2) {
            (parentFragment as? HomeParentFragment)?.sessionKey
        } else {
            ProductLoadingManager.getInstance().getSessionKey()
        }
        model.customerId = UserSessionCache.loadUserInfo()?.userId
        model.utmSource = UtmTracker.utmSource
        model.utmCampaign = UtmTracker.utmCampaign
        model.utmContent = UtmTracker.utmContent
        model.utmTerm = UtmTracker.utmTerm
        model.utmMedium = UtmTracker.utmMedium
        model.userId = AppPreferences.getInstance().getString("ADVERTISING_ID_KEY")
        if ((listProduct?.size ?: 0) > 0 && (lstIndex?.size ?: 0) > 0 &&
            (lstIndex?.get(0) ?: 0) < (listProduct?.size ?: 0)
        ) {
            model.pageId = (listProduct?.get(lstIndex?.get(0) ?: 0)?.data?.recommendProduct as? HomeRecommendItemV2)
                ?.sourcePageId ?: "home"
            model.algo = (listProduct?.get(lstIndex?.get(0) ?: 0)?.data?.recommendProduct as? HomeRecommendItemV2)
                ?.algo ?: ""
        } else {
            model.pageId = "home"
            model.algo = adapter?.sourceInfo
        }
        val listItem = ArrayList<TrackingItemNewHome>()
        if (lstIndex != null) {
            for (i in 0 until lstIndex.size) {
                if (lstIndex[i] < (listProduct?.size ?: 0)) {
                    val widget = listProduct?.get(lstIndex[i])
                    val home = TrackingItemNewHome()
                    home.feedType = widget?.typeProduct ?: ""
                    // In-viewport ad items are also reported to the click-tracking subscriber,
                    // with ad token, final price, product id and device UUID, when the model is
                    // built.
                    if (ev == "impr_vp_in_feed_home" && widget != null && widget.typeProduct == "SendoClick") {
                        val ctx = context
                        val deviceUuid = if (ctx != null) {
                            DeviceUuidFactory(ctx).getDeviceUuid()?.toString() ?: ""
                        } else {
                            ""
                        }
                        val clickTracker = FilterTrackingSubscriber.getInstance(ctx)
                        val sendoClickItem = widget.data?.recommendProduct as? HomeRecommendItemV2
                        clickTracker.trackImpression(
                            sendoClickItem?.adToken,
                            sendoClickItem?.finalPrice?.toString(),
                            sendoClickItem?.productId?.toString(),
                            deviceUuid
                        )
                    }
                    if (!StringUtils.isEmpty(home.feedType)) {
                        val product = widget?.data?.recommendProduct
                        val recommendItem = product as? HomeRecommendItemV2
                        home.itemTime = time.toString()
                        home.pagetabId = pageTabId.toString()
                        home.blockId = recommendItem?.sourceBlockId
                        // itemSlot is one-based: a widget index of 7 becomes "8".
                        home.itemSlot = widget?.index?.plus(1)?.toString() ?: ""
                        // Zero or missing numeric fields are sent as empty strings instead of "0".
                        // Example: price 0 gives "", and orderCount 12 gives "12".
                        home.ratingPercent = if ((recommendItem?.ratingPercent ?: 0f) > 0f) {
                            recommendItem?.ratingPercent?.toString()
                        } else {
                            ""
                        }
                        home.price = if ((product?.price ?: 0L) > 0L) product?.price.toString() else ""
                        home.priceFinal =
                            if ((product?.finalPrice ?: 0L) > 0L) product?.finalPrice.toString() else ""
                        val priceRange = product?.getPriceRange() ?: "0"
                        home.priceRange = if (priceRange != "0") product?.getPriceRange()?.toString() else ""
                        home.orderCount = if (product?.orderCount == 0) "" else product?.orderCount.toString()
                        home.promotionPercentFinal = if ((recommendItem?.promotionPercent?.toFloat() ?: 0f) > 0f) {
                            recommendItem?.promotionPercent?.toString()
                        } else {
                            ""
                        }
                        home.itemType = recommendItem?.itemType ?: ""
                        home.requestId = recommendItem?.requestId
                        home.landingUrl = recommendItem?.landingPageUrl
                        home.itemId =
                            if ((product?.productId ?: 0) > 0) product?.productId.toString() else ""
                        home.ratingTotal = if ((recommendItem?.ratingTotal ?: 0) != 0) {
                            recommendItem?.ratingTotal.toString()
                        } else {
                            ""
                        }
                        // This replaces the itemId set above. Live streams report their stream id,
                        // recommended categories their category id, and everything else the
                        // positive product id or "".
                        home.itemId = when (widget?.typeProduct) {
                            "LiveStream" -> recommendItem?.liveStreamId ?: ""
                            "RecommendedCategory" -> recommendItem?.categoryId ?: ""
                            else -> if ((product?.productId ?: 0) > 0) product?.productId.toString() else ""
                        }
                        val feedType = widget?.typeProduct
                        home.itemTitle = if (feedType == "Banner" || feedType == "LiveStream") {
                            recommendItem?.title ?: ""
                        } else {
                            recommendItem?.name ?: ""
                        }
                        listItem.add(home)
                    }
                }
            }
        }
        model.items = listItem
        return model
    }

    /**
     * Opens order rating through the navigator with the order link (empty when missing), the
     * preselected rating and the product id.
     */
    fun openRating(item: HomeModelItem?, rating: Float, productId: String) {
        (context as? BaseActivity)?.getNavigator()?.openRatingOrder(
            null,
            item?.orderLink ?: "",
            rating,
            context as? BaseHomeActivity,
            productId
        )
    }

    /**
     * Shows the floating event button only when the floating icon has an image URL and the parent
     * has not recorded it as closed. Closing is stored on the parent, so it stays closed across
     * re-binding. A tap action is attached only when a deep link exists.
     */
    fun showFloatingButton() {
        if (SendoApp.instance.floatIcon?.floatingButton != null) {
            if (!StringUtils.isEmpty(SendoApp.instance.floatIcon?.floatingButton?.imageUrl)) {
                if ((parentFragment as? HomeParentFragment)?.isFloatingButtonClosed == false) {
                    floatingButton = rootView?.findViewById(R.id.fbtEventBF)
                    closeFloatingButton = rootView?.findViewById(R.id.imgCloseFloatingButton)
                    floatingButton?.visibility = View.VISIBLE
                    closeFloatingButton?.visibility = View.VISIBLE
                    closeFloatingButton?.setOnClickListener {
                        (parentFragment as? HomeParentFragment)?.isFloatingButtonClosed = true
                        floatingButton?.visibility = View.GONE
                        closeFloatingButton?.visibility = View.GONE
                    }
                    floatingButton?.let { button ->
                        ImageLoader.loadImage(
                            context ?: SendoApp.appContext,
                            button,
                            SendoApp.instance.floatIcon?.floatingButton?.imageUrl,
                            RequestOptions()
                        )
                        val link = SendoApp.instance.floatIcon?.floatingButton?.deepLink
                        if (!StringUtils.isEmpty(link)) {
                            button.setOnClickListener { onFloatButtonClick() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the deep link and records a click event. The label is the deep link with the site's
     * base URL prefix removed.
     */
    private fun onFloatButtonClick() {
        DeepLinkRouter.handleDeepLink(context, SendoApp.instance.floatIcon?.floatingButton?.deepLink)
        val eventProperties = TrackingEvents.TrackingEvent()
        eventProperties.eventName = "home_float_icon"
        val link = SendoApp.instance.floatIcon?.floatingButton?.deepLink
        eventProperties.params["floaticon_label"] = link?.replace("https://www.marketplace.example/", "") ?: ""
        TrackingUtils.getInstance(context ?: SendoApp.appContext).trackEventAsync(eventProperties)
    }

    /**
     * Case-insensitive match that returns the first index, or -1 for a null, empty or non-matching
     * list.
     */
    fun findWidgetIndex(list: List<Widget>?, type: String): Int {
        if (list != null && !list.isEmpty()) {
            for (i in list.indices) {
                if (type.equals(list[i].type, ignoreCase = true)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Unlike findWidgetIndex, this match is case-sensitive and returns the widget itself.
     */
    fun findWidget(list: List<Widget>, type: String): Widget? {
        for (widget in list) {
            if (widget.type == type) {
                return widget
            }
        }
        return null
    }

    /**
     * Rebuilds widgetMap from scratch. For each requested type only its first occurrence in the
     * list is kept, together with its index; types not found are left out.
     */
    fun collectWidgets(list: List<Widget>, types: Array<String>) {
        widgetMap.clear()
        for (type in types) {
            val index = findWidgetIndex(list, type)
            if (index >= 0) {
                val widget = list[index]
                if (!widgetMap.containsKey(type)) {
                    widgetMap[type] = WidgetEx(widget, index)
                }
            }
        }
    }

    fun showEmptyView() {
        emptyView?.visibility = View.VISIBLE
        emptyView?.showLoading()
    }

    /**
     * The login notice appears only for logged-out users and only when none of the order, voucher
     * or rating notices is visible. It is hidden first on every call.
     */
    fun updateLoginNotice() {
        loginNotice?.visibility = View.GONE
        if (orderImage?.visibility != View.VISIBLE) {
            if (voucherNotice?.visibility != View.VISIBLE) {
                val isRatingVisible = ratingBinding?.root?.visibility == View.VISIBLE
                if (!isRatingVisible && !UserSessionCache.isLoggedIn()) {
                    loginNotice?.visibility = View.VISIBLE
                    loginNotice?.setOnClickListener {
                        (context as? BaseActivity)?.openLogin(AppConfig2.DeepLinkAction.DEFAULT, null)
                    }
                }
            }
        }
    }

    /**
     * A null terms object goes straight to the home popup. Terms not yet agreed show the policy
     * dialog, and the popup follows only after confirm. Agreed terms lead to neither. Any
     * exception falls back to the popup.
     */
    fun showTermDialog(termCondition: TermCondition?) {
        try {
            if (termCondition != null) {
                if (!termCondition.isAgree) {
                    val dialog = context?.let {
                        TermPolicyDialog(
                            it,
                            termCondition.iconUrl ?: "",
                            termCondition.content ?: "",
                            true,
                            termCondition.title ?: "",
                            termCondition.url ?: ""
                        )
                    }
                    policyDialog = dialog
                    dialog?.setPolicyListener(object : DialogPolicy.PolicyListener {
                        override fun onConfirm() {
                            fetchAppConfig()
                        }

                        override fun onDismiss() {}
                    })
                    policyDialog?.show()
                }
            } else {
                fetchAppConfig()
            }
        } catch (e: Exception) {
            fetchAppConfig()
        }
    }

    /**
     * Logged-out users always see the voucher notice, auto-hidden after 10 seconds with no order
     * notice afterwards. Logged-in users see it once, with a count, only when badgeCount is above
     * 0. Otherwise only the tab badge is updated and, if showOrder is set, the order notice is
     * shown.
     */
    fun updateVoucherNotice(showOrder: Boolean = true) {
        if (presenter?.isLoggedIn() == false) {
            AppPreferences.getInstance().putBoolean("KEY_FIRST_NOTICE_VOUCHER_SHOWN_NO_LOGIN", true)
            voucherNotice?.visibility = View.VISIBLE
            voucherClose?.setOnClickListener {
                voucherNotice?.visibility = View.GONE
            }
            voucherNotice?.setOnClickListener {
                (context as? HomeActivityV2)?.selectTab(R.id.tab_voucher)
                voucherNotice?.visibility = View.GONE
            }
            scheduleHideVoucherNotice(false)
        } else if (presenter?.hasFirstNoticeVoucherShown() == false) {
            if ((badgeCount ?: 0) == 0 && presenter?.isLoggedIn() == true) {
                return
            }
            orderImage?.visibility = View.GONE
            voucherNotice?.visibility = View.VISIBLE
            if ((badgeCount ?: 0) > 0) {
                AppPreferences.getInstance().putBoolean("KEY_FIRST_NOTICE_VOUCHER_SHOWN", true)
                // The count text is capped: a badge of 120 shows "99+".
                var countText = badgeCount.toString()
                if ((badgeCount ?: 0) > 99) {
                    countText = "99+"
                }
                voucherTitle?.text = context?.getString(R.string.received_new_voucher, countText)
                voucherSubtitle?.text = context?.getString(R.string.see_new_voucher)
                voucherNotice?.setOnClickListener {
                    (context as? HomeActivityV2)?.selectTab(R.id.tab_voucher)
                    voucherNotice?.visibility = View.GONE
                    if (showOrder) {
                        showOrderNotice(items)
                    }
                }
            }
            // The auto-hide timer starts only while the home parent is on screen; otherwise the
            // notice is only marked as pending.
            if ((context as? HomeActivityV2)?.getCurrentFragment() is HomeParentFragment) {
                scheduleHideVoucherNotice()
            } else {
                hasPendingVoucherNotice = true
            }
        } else {
            (context as? HomeActivityV2)?.getVoucherTab()?.setBadgeCountNew(badgeCount ?: 0, 99)
            if (showOrder) {
                showOrderNotice(items)
            }
        }
    }

    // Reports the feed positions that entered or left the viewport since the last call
    fun trackVisibleRange(first: Int = 0, last: Int = 0, isPageChange: Int = 0) {
        // isPageChange 0 stores first/last as the current range. A page change keeps the current
        // range and treats positions 0 to impressionFirst - 1 as the previous range, so the
        // visible feed counts as newly entered.
        Logger.d("isPageChange", "$isPageChange $cateId $impressionFirst $impressionLast")
        if (isPageChange != 0) {
            prevFirstVisible = 0
            prevLastVisible = impressionFirst - 1
        } else {
            impressionFirst = first
            impressionLast = last
        }
        // Differences are reported only once the range reaches the feed and differs from the last
        // one reported. Example with lastIndex 5: previous 3..8 and current 6..11 put 5 in the out
        // list (3 and 4 are header) and 9, 10, 11 in the in list.
        if (impressionFirst >= 0 && impressionLast >= 0) {
            val outList: MutableList<Int> = ArrayList()
            val inList: MutableList<Int> = ArrayList()
            val feedStart = lastIndex ?: 0
            if (impressionLast >= feedStart &&
                (impressionFirst != prevFirstVisible || impressionLast != prevLastVisible)
            ) {
                // Before any report, the previous range is taken as 0 to lastIndex - 1, so every
                // visible feed position counts as entering.
                if (prevLastVisible == -1) {
                    prevFirstVisible = 0
                    prevLastVisible = (lastIndex ?: 0) - 1
                }
                if (impressionFirst > prevFirstVisible) {
                    // Page-change calls never produce out positions; they only add entering ones.
                    if (isPageChange == 0) {
                        for (position in prevFirstVisible until impressionFirst) {
                            if (position >= feedStart) outList.add(position)
                        }
                    }
                    if (impressionLast > prevLastVisible) {
                        for (position in prevLastVisible + 1..impressionLast) {
                            if (position >= feedStart) inList.add(position)
                        }
                    }
                } else if (impressionFirst < prevFirstVisible) {
                    for (position in impressionFirst until prevFirstVisible) {
                        if (position >= feedStart) inList.add(position)
                    }
                    if (prevLastVisible > impressionLast && isPageChange == 0) {
                        for (position in impressionLast + 1..prevLastVisible) {
                            if (position >= feedStart) outList.add(position)
                        }
                    }
                } else {
                    if (impressionLast > prevLastVisible) {
                        for (position in prevLastVisible + 1..impressionLast) {
                            if (position >= feedStart) inList.add(position)
                        }
                    } else {
                        for (position in impressionLast + 1..prevLastVisible) {
                            if (position >= feedStart) outList.add(position)
                        }
                    }
                }
                // The current range becomes the reference for the next comparison before the
                // events are sent.
                prevFirstVisible = impressionFirst
                prevLastVisible = impressionLast
                trackFeedImpressions(inList, outList, System.currentTimeMillis(), isPageChange)
                Logger.d(
                    "outinVP",
                    "$lastIndex   $impressionFirst-$impressionLast   $inList---$outList--$cateId"
                )
            }
        }
    }

    /**
     * Hides the empty view after one second, which also re-arms buyNowReceiver.
     */
    fun hideEmptyViewDelayed() {
        Handler().postDelayed({ hideEmptyView() }, 1000L)
    }

    /**
     * Waits 100 ms on the shared handler, giving the layout time to settle before checking the
     * visible ad items.
     */
    fun trackSendoClickDelayed() {
        delayHandler.postDelayed({ trackSendoClickImpressions() }, 100L)
    }

    /**
     * Requests the order list again from the presenter.
     */
    fun loadOrders() {
        presenter?.loadHomeModelItems()
    }

    fun showFptZone() {
        fptZoneWidget?.visibility = View.VISIBLE
    }

    fun addPendingEvent(eventProperties: TrackingEvents.TrackingEvent) {
        pendingEvents?.add(eventProperties)
    }

    /**
     * True when the parent's selected category equals this tab's cateId. If there is no
     * HomeParentFragment parent, the null category never equals the Int id, so it is false.
     */
    fun isCurrentTab(): Boolean {
        return (parentFragment as? HomeParentFragment)?.categoryId == cateId
    }

    fun clearItems() {
        items = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Never intercepts touches and ignores them, so touches in the order-image row pass through to
     * its children.
     */
    class OrderImagesTouchListener : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
            return false
        }

        override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }
}
