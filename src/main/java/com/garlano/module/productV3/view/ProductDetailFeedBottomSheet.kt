/*
 * Shows a two-column staggered feed of recommendations in a bottom sheet and reports which feed
 * items become fully visible, or stop being fully visible, as impression events. setupDialog wires
 * the list, adapter and scroll listeners, then requests the first page. Each page delivered to the
 * observer is appended to the adapter. Every scroll passes the completely visible range to
 * dispatchPageChange, which diffs it against the last reported range; trackImpressions then turns
 * the indexes into events through buildTrackingModel. onStart and onStop replay the current range
 * as shown or hidden, and onDismiss removes the forever-registered observer.
 */
package com.garlano.module.productV3.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.core.tracking.model.TrackingImpressionHomeModel
import com.garlano.core.tracking.model.TrackingItemNewHome
import com.garlano.module.home.v2.HomeParentFragment
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.module.home.v2.model.HomeRecommendV2
import com.garlano.module.home.v2.model.MetaData
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import java.util.ArrayList
import unnamed.DeviceIdProvider3
import unnamed.DeviceInfo2
import unnamed.EndlessScrollListener2
import unnamed.Logger4
import androidx.lifecycle.Observer
import unnamed.RecommendFeedAdapter
import unnamed.RecommendPresenter2
import unnamed.SharedPrefsManager
import unnamed.SpacingItemDecoration
import unnamed.StringUtils2
import unnamed.FilterTrackingSubscriber
import unnamed.TrackingHelper
import unnamed.UserSessionCache
import unnamed.UtmTracker
import unnamed.ProductLoadingManager

class ProductDetailFeedBottomSheet : SddsBottomSheetDialog() {

    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Readable from outside but assigned only in setupDialog, so it stays null until the dialog is
     * set up.
     */
    var recyclerView: RecyclerView? = null
        private set
    private var adapter: RecommendFeedAdapter? = null
    private var viewModel: RecommendPresenter2? = null
    private var dataObserver: Observer<HomeRecommendV2>? = null
    /**
     * Page number passed to fetchFirstPage. It starts at 1 and is replaced by the page action from
     * loadMore; the observer hides the loading view only while it is 2 or less.
     */
    var pageType: Int = 1
    private var loadingView: View? = null
    private var scrollListener: EndlessScrollListener2? = null
    /**
     * Session key captured in setupDialog and onStart. buildTrackingModel uses it only for the
     * hide event (isPageChange 2); every other event reads the key afresh.
     */
    private var sessionKey = ""

    /**
     * The observer was registered with observeForever, so it is not tied to any lifecycle and has
     * to be removed here, or it would keep receiving pages after the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Detach observer on dismiss
        dataObserver?.let { observer ->
            viewModel?.getSubject()?.removeObserver(observer)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        sessionKey = ProductLoadingManager.getInstance().getSessionKey()
        // Replays the last scrolled range as newly visible. Nothing is sent if the list has not
        // been scrolled yet, because currentIndex is still -1.
        dispatchPageChange(
            isPageChange = 1
        )
        super.onStart()
    }

    override fun onStop() {
        // Reports the current visible range as leaving view, tagged with the session key saved at
        // onStart.
        dispatchPageChange(isPageChange = 2)
        super.onStop()
    }

    /**
     * Metadata of the latest delivered page. pageId, algo and blockId for every tracked item come
     * from it, even for items that arrived on earlier pages.
     */
    private var metaData: MetaData? = MetaData()
    var catId: Int = 0

    /**
     * Builds one event named ev with one tracking item for each index in lstIndex that lies inside
     * listProduct. Indexes at or past the list size are skipped, and a null lstIndex gives an
     * empty item list.
     */
    fun buildTrackingModel(
        ev: String,
        lstIndex: List<Int>?,
        listProduct: List<HomeRecommendDataV2>?,
        time: Long,
        isPageChange: Int = 0
    ): TrackingImpressionHomeModel {
        return TrackingImpressionHomeModel().apply {
            this.ev = null
            this.evName = ev
            this.time = "${System.currentTimeMillis()}"
            this.platform = "android"
            // Example: a hide event carries the key stored at onStart even if
            // ProductLoadingManager has since moved to a new key.
            this.sessionKey = if (isPageChange == 2) this@ProductDetailFeedBottomSheet.sessionKey else ProductLoadingManager.getInstance().getSessionKey()
            this.userId = SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY")
            this.customerId = UserSessionCache.getUserCode()
            this.utmSource = UtmTracker.utmSource
            this.utmCampaign = UtmTracker.utmCampaign
            this.utmContent = UtmTracker.utmContent
            this.utmTerm = UtmTracker.utmTerm
            this.utmMedium = UtmTracker.utmMedium
            this.pageId = metaData?.pageId
            this.algo = metaData?.algo
            this.currentPageItemID = "${(activity as? ProductDetailActivityV3)?.getProductId()}"

            val items = mutableListOf<TrackingItemNewHome>()

            lstIndex?.let { lstIndex ->
                for (i in 0 until lstIndex.size) {
                    val index = lstIndex[i]
                    if (index < (listProduct?.size ?: 0)) {
                        val product: HomeRecommendDataV2? = listProduct?.get(index)
                        TrackingItemNewHome().apply {
                            this.feedType = product?.feedType
                            // For impression-in events on SendoClick items, the impression is also
                            // sent to FilterTrackingSubscriber with uclid, final price, product id
                            // and the device instance id (an empty string when absent). This
                            // happens before the feedType check below.
                            if (ev == "impr_vp_in_feed_detail" && product?.feedType == "SendoClick") {
                                val deviceUuidFactory = DeviceIdProvider3(DeviceInfo2.context)
                                val id = deviceUuidFactory.instanceId?.toString() ?: ""
                                FilterTrackingSubscriber.getInstance(
                                    DeviceInfo2.context
                                ).trackImpression(
                                    product?.item?.uclid,
                                    product?.item?.finalPrice.toString(),
                                    product?.item?.productId.toString(),
                                    id)
                            }
                            // return@apply leaves only this item's apply block, so an item with a
                            // null or empty feedType is not added and the loop moves on.
                            if (StringUtils2.isNullOrEmpty(feedType)) return@apply

                            this.itemTime = "$time"
                            this.pagetabId = null
                            this.blockId = metaData?.blockId
                            this.itemSlot = "${product?.position?.plus(1)}"
                            // Numeric fields are sent as strings and become an empty string when
                            // zero or missing, e.g. price 0 gives "" and price 150000 gives
                            // "150000".
                            this.ratingPercent =
                                if ((product?.item?.ratingPercent ?: 0F) > 0F) product?.item?.ratingPercent?.toString() else ""
                            this.price =
                                if ((product?.item?.price ?: 0L) > 0L) product?.item?.price?.toString() else ""
                            this.priceFinal =
                                if ((product?.item?.finalPrice ?: 0L) > 0L) product?.item?.finalPrice?.toString() else ""
                            // Elvis binds tighter than !=, so a missing range counts as "0" and is
                            // sent as an empty string.
                            this.priceRange =
                                if (product?.item?.minMaxPrice ?: "0" != "0") product?.item?.minMaxPrice else ""
                            this.orderCount = if (product?.item?.orderCount == 0) "" else "${product?.item?.orderCount}"
                            this.promotionPercentFinal =
                                if ((product?.item?.promotionPercent ?: 0f) > 0) product?.item?.promotionPercent?.toString() else ""
                            this.itemType = product?.item?.itemType ?: ""
                            this.requestId = product?.item?.requestId
                            // Picks the URL field by feed type; any type not listed falls back to
                            // productUrl.
                            this.landingUrl = when (product?.feedType) {
                                "RecommendedCategory" -> {
                                    product?.item?.categoryUrl
                                }
                                "DailySale",
                                "FlashSale",
                                -> {
                                    product?.item?.landingPageUrl
                                }
                                "Brand",
                                "Banner",
                                -> {
                                    product?.item?.bannerDeepLink
                                }
                                else -> {
                                    product?.item?.productUrl
                                }
                            }
                            this.ratingTotal = if ((product?.item?.totalRatings ?: 0) != 0) "${product?.item?.totalRatings}" else ""
                            // The id is the live stream id or the category id for those types;
                            // otherwise it is the product id, but only when positive, so a
                            // productId of 0 or null gives "".
                            this.itemId = when (product?.feedType) {
                                "LiveStream" -> product?.item?.liveStreamId ?: ""
                                "RecommendedCategory" -> product?.item?.categoryId
                                    ?: ""
                                else -> {
                                    if ((product?.item?.productId
                                        ?: 0) > 0
                                    ) "${product?.item?.productId}" else ""
                                }
                            }
                            this.itemTitle =
                                if (product?.feedType == "Banner"
                                    || product?.feedType == "LiveStream"
                                ) {
                                    product?.item?.title ?: ""
                                } else product?.item?.name
                                    ?: ""
                            items.add(this)
                        }
                    }
                }
            }
            this.items = items
        }
    }

    /**
     * Range last reported, in adapter positions; -1 means nothing has been reported yet.
     */
    private var lastStartIndex = -1
    private var lastEndIndex = -1
    /**
     * Most recent completely visible range from scrolling. It is kept across onStart and onStop so
     * those calls can replay it.
     */
    private var currentIndex = -1
    private var currentEndIndex = -1

    /**
     * Splits the change between the last reported range and the new one into entering (in) and
     * leaving (out) indexes, hands both to trackImpressions and keeps the new range as the
     * baseline. Example while scrolling: last 0..5, now 2..7 gives out [0, 1] and in [6, 7].
     */
    fun dispatchPageChange(index: Int = 0, endIndex: Int = 0, isPageChange: Int = 0) {
        // isPageChange: 0 = scroll, 1 = sheet shown, 2 = sheet hidden
        Logger4.logVerbose("isPageChange",  "$isPageChange ${catId} $currentIndex $currentEndIndex")
        // For show or hide, the saved range is diffed against a made-up previous range
        // 0..currentIndex-1, which puts the whole saved range in the in list. For example, a saved
        // range of 4..9 gives in [4..9]; out stays empty, because out is filled only while
        // scrolling.
        if (isPageChange != 0) {
            lastStartIndex = 0
            lastEndIndex = currentIndex - 1
        } else {
            currentIndex = index
            currentEndIndex = endIndex
        }

        // Negative bounds come from an unscrolled sheet or from a column reporting no completely
        // visible item; nothing is sent for them.
        if (currentIndex < 0 || currentEndIndex < 0) return
        val indexLstImpressIn = ArrayList<Int>()
        val indexLstImpressOut = ArrayList<Int>()

        if (currentEndIndex < 0) return
        // An unchanged range sends nothing. Show or hide calls never stop here, since their
        // made-up range cannot equal a non-negative current one.
        if (currentIndex == lastStartIndex && currentEndIndex == lastEndIndex) return

        // On the first report, the previous range is treated as empty, so a first range of 0..3
        // reaches the final branch and all of 0..3 is in.
        if (lastEndIndex == -1) {
            lastStartIndex = 0
            lastEndIndex = -1
        }
        // The window moved down: indexes above the new start left view, and those past the old end
        // entered.
        if (currentIndex > lastStartIndex) {
            if (isPageChange == 0) {
                (lastStartIndex..currentIndex - 1).forEach {
                    if (it >= 0)
                        indexLstImpressOut.add(it)
                }
            }
            if (currentEndIndex > lastEndIndex) {
                (lastEndIndex + 1..currentEndIndex).forEach {
                    if (it >= 0)
                        indexLstImpressIn.add(it)
                }
            }


        } else if (currentIndex < lastStartIndex) {

            (currentIndex..lastStartIndex - 1).forEach {
                if (it >= 0)
                    indexLstImpressIn.add(it)
            }

            // The window moved up. Indexes from the new start to the old start entered; indexes
            // past the new end, up to the old end, left.
            if (lastEndIndex > currentEndIndex && isPageChange == 0) {
                (currentEndIndex + 1..lastEndIndex).forEach {
                    if (it >= 0)
                        indexLstImpressOut.add(it)
                }
            }

        } else {
            // Same start: a longer range adds its new tail to in, and a shorter one puts the
            // dropped tail in out, e.g. 0..5 to 0..3 gives out [4, 5].
            if (currentEndIndex > lastEndIndex) {
                (lastEndIndex + 1..currentEndIndex).forEach {
                    if (it >= 0)
                        indexLstImpressIn.add(it)
                }
            } else {
                (currentEndIndex + 1..lastEndIndex).forEach {
                    if (it >= 0)
                        indexLstImpressOut.add(it)
                }
            }
        }
        // After a show or hide call this replaces the made-up range, so the next scroll diffs
        // against the real visible range.
        lastStartIndex = currentIndex
        lastEndIndex = currentEndIndex
        trackImpressions(
            indexLstImpressIn,
            indexLstImpressOut,
            System.currentTimeMillis(),
            isPageChange
        )
        Logger4.logVerbose("outinVP", "0   $currentIndex-$currentEndIndex   ${indexLstImpressIn}---${indexLstImpressOut}--${catId}")
    }


    /**
     * Builds the content and list and requests the first page. catId and the host activity's
     * product id are read here for the adapter and the fetch.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        sessionKey = ProductLoadingManager.getInstance().getSessionKey()
        isCancelable = true
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val contentView = View.inflate(context, R.layout.bottom_sheet_feed_layout, null)
        attachContent(contentView, dialog)
        setBehaviorState(4)
        setToolbarTitle("Ở đây có sản phẩm bạn thích")
        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }
        viewModel = RecommendPresenter2()
        recyclerView = contentView.findViewById(R.id.rcvFeedDetail)
        loadingView = contentView.findViewById(R.id.loadingFeed)
        layoutManager =
            SafeStaggeredLayoutManager()
        adapter = RecommendFeedAdapter(
            context = context,
            listProduct = null,
            categoryId = catId
        )
        // loadMore stores the requested page in pageType, shows the adapter's loading row and
        // fetches that page. Its setLoading(true) is paired with setLoading(false) in the
        // observer.
        scrollListener = object : EndlessScrollListener2(layoutManager) {
            override fun loadMore(pageAction: Int) {
                pageType = pageAction
                adapter?.setLoadingEnabled(true)
                viewModel?.fetchFirstPage(
                    pageType,
                    catId,
                    "${(activity as? ProductDetailActivityV3)?.getProductId()}"
                )
                setLoading(true)
            }
        }
        recyclerView?.layoutManager = layoutManager
        scrollListener?.let { recyclerView?.addOnScrollListener(it) }
        recyclerView?.animation = null
        recyclerView?.itemAnimator = null
        // A second scroll listener, used only for impressions: on every scroll it computes the
        // completely visible range over both columns.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each find call returns one position per span, indexes 0 and 1 for the two
                // columns; a failed cast falls back to 0.
                var firstCompletelyVisibleItemPosition: Int =
                    (this@ProductDetailFeedBottomSheet.recyclerView?.layoutManager as? StaggeredGridLayoutManager)?.findFirstCompletelyVisibleItemPositions(
                        null
                    )
                        ?.get(0) ?: 0
                // Smallest first position across both spans
                if (firstCompletelyVisibleItemPosition >= 0) {
                    if (((this@ProductDetailFeedBottomSheet.recyclerView?.layoutManager as? StaggeredGridLayoutManager)?.findFirstCompletelyVisibleItemPositions(
                            null
                        )?.get(1) ?: 0) < firstCompletelyVisibleItemPosition
                    ) {
                        firstCompletelyVisibleItemPosition =
                            (this@ProductDetailFeedBottomSheet.recyclerView?.layoutManager as? StaggeredGridLayoutManager)?.findFirstCompletelyVisibleItemPositions(
                                null
                            )?.get(1) ?: 0
                    }
                }
                // Starts from column 1 and takes column 0 if it is larger. Example: first
                // positions [3, 2] and last positions [8, 9] give the range 2..9.
                var lastCompletelyVisibleItemPosition: Int =
                    (this@ProductDetailFeedBottomSheet.recyclerView?.layoutManager as? StaggeredGridLayoutManager)?.findLastCompletelyVisibleItemPositions(
                        null
                    )
                        ?.get(1)
                        ?: 0
                // Largest last position across both spans
                if (lastCompletelyVisibleItemPosition >= 0) {
                    if (((this@ProductDetailFeedBottomSheet.recyclerView?.layoutManager as? StaggeredGridLayoutManager)?.findLastCompletelyVisibleItemPositions(
                            null
                        )?.get(0) ?: 0) > lastCompletelyVisibleItemPosition
                    ) {
                        lastCompletelyVisibleItemPosition =
                            (this@ProductDetailFeedBottomSheet.recyclerView?.layoutManager as? StaggeredGridLayoutManager)?.findLastCompletelyVisibleItemPositions(
                                null
                            )?.get(0)
                                ?: 0
                    }
                }
                Logger4.logVerbose("logvisible", "$firstCompletelyVisibleItemPosition---$lastCompletelyVisibleItemPosition")
                // Scroll calls pass isPageChange 0, the only case in which leaving indexes are
                // collected.
                dispatchPageChange(
                    firstCompletelyVisibleItemPosition,
                    lastCompletelyVisibleItemPosition
                )
            }
        })

        recyclerView?.addItemDecoration(
            SpacingItemDecoration(
                context,
                useLinearLayout = false,
                isPaddingTop = true
            )
        )
        recyclerView?.adapter = adapter

        // The observer is registered before the first request is issued.
        observeRecommendations()

        viewModel?.fetchFirstPage(pageType, catId, "${(activity as? ProductDetailActivityV3)?.getProductId()}")
    }

    /**
     * Registers a forever observer and stores it in dataObserver so onDismiss can remove it. Each
     * delivered page is appended to the adapter, and its metadata replaces metaData for later
     * tracking.
     */
    fun observeRecommendations() {
        val observer = Observer<HomeRecommendV2> {
            Logger4.logVerbose("Observer", "Observerdata")
            adapter?.setLoadingEnabled(false)
            adapter?.appendFeedItems(it?.data, it?.metadata)
            this@ProductDetailFeedBottomSheet.metaData = it?.metadata
            // Only the first pages swap the loading view for the list; later pages leave
            // visibility as it is.
            if (pageType <= 2) {
                loadingView?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
            }
            // Item decorations are invalidated 300 ms later, after the appended items have been
            // added, so offsets are recomputed for them.
            Handler().postDelayed({ recyclerView?.invalidateItemDecorations() }, 300L)
            scrollListener?.setLoading(false)
        }
        dataObserver = observer
        viewModel?.getSubject()?.observeForever(observer)
    }


    /**
     * Code 1 sends the in list as an impression-in event, and code 2 sends the in list (the
     * replayed range) as an impression-out event. A scroll sends the in list if it is not empty,
     * otherwise the out list, so a scroll that has both reports only entering items.
     */
    fun trackImpressions(
        indexLstImpressIn: List<Int>?,
        indexLstImpressOut: List<Int>?,
        time: Long,
        isPageChange: Int
    ) {
        // Indexes refer to the adapter's data as it is at this moment.
        val listProduct: List<HomeRecommendDataV2>? = adapter?.getData()
        if (isPageChange == 1) {
            // Falls back to the application context when the sheet has no context.
            TrackingHelper.getInstance(context ?: SendoApp.appContext).track(
                buildTrackingModel(
                    "impr_vp_in_feed_detail",
                    indexLstImpressIn,
                    listProduct,
                    time
                ), true
            )
        } else if(isPageChange == 2) {
            TrackingHelper.getInstance(context ?: SendoApp.appContext).track(
                buildTrackingModel(
                    "impr_vp_out_feed_detail",
                    indexLstImpressIn,
                    listProduct,
                    time,
                    2
                ), true
            )
        } else {
            if ((indexLstImpressIn?.size ?: 0) > 0) {
                val mode = buildTrackingModel(
                    "impr_vp_in_feed_detail",
                    indexLstImpressIn,
                    listProduct,
                    time
                )
                if ((parentFragment as? HomeParentFragment)?.categoryId == catId) {
                    TrackingHelper.getInstance(context ?: SendoApp.appContext).track(mode,true)
                } else {
                    TrackingHelper.getInstance(context ?: SendoApp.appContext).track(mode,true)
                }

            } else if ((indexLstImpressOut?.size ?: 0) > 0) {
                TrackingHelper.getInstance(context ?: SendoApp.appContext).track(
                    buildTrackingModel(
                        "impr_vp_out_feed_detail",
                        indexLstImpressOut,
                        listProduct,
                        time
                    ), true
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Sets catId before setupDialog reads it; the bare constructor leaves it at 0.
         */
        fun newInstance(catId: Int): ProductDetailFeedBottomSheet {
            return ProductDetailFeedBottomSheet().apply {
                this.catId = catId
            }
        }
    }
}
