/*
 * Home-screen mall widget with a paging top banner, a horizontal shop brand list, a bottom banner
 * and a view-all link. addContent finds the views, sizes the banner areas from the screen width
 * and starts loadData. The success callback of loadData fills both adapters and shows or hides
 * each part. It hides the whole widget when fewer than 3 brands arrive or the request fails. A
 * Timer moves the banner pager forward on the UI thread; it is started from loadData, stopped on
 * detach and restarted on reattach from the stored page count. Each click and impression sends a
 * tracking event, and clicks then open the item's link.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.senmall.dataservice.proxy.MallService
import com.viewpagerindicator.LinePageIndicator
import java.util.Timer
import java.util.TimerTask
import unnamed.ActionListener
import unnamed.BannerPagerAdapter
import unnamed.BottomBannerItem
import unnamed.DeepLinkRouter
import unnamed.DimensionUtils
import unnamed.ListUtils
import unnamed.Logger4
import unnamed.ShopBrand
import unnamed.ShopBrandAdapter
import unnamed.ShopBrandClickListener
import unnamed.TopBanner
import unnamed.TrackingEvents.TrackingEvent
import unnamed.TrackingUtils

class WidgetSenmall : PortalViewItemHome {

    var ivBottomBanner: SddsImageView? = null
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    private var senmallWidget: WidgetSenmall? = null
    var viewBanners: View? = null
    var vpProductBanner: ViewPager? = null
    var pagerIndicators: LinePageIndicator? = null
    var tvViewAll: SddsSendoTextView? = null
    var rvShopBrandsSenMall: RecyclerView? = null
    var tvTitleWidget: SddsSendoTextView? = null
    /**
     * The view-all click opens this default until bind supplies a non-empty link.
     */
    var urlViewAll: String? = "https://www.shop.example/mall"
    var ivIconWidgetSenmall: SddsImageView? = null
    /**
     * Together with shownHeight, this lets hideView collapse the widget and loadData restore it:
     * the height is saved when hiding and put back when data arrives.
     */
    var showView: Boolean = true
    private var shownHeight: Int? = null
    /**
     * The number of pages the swipe timer cycles through, kept so that onAttachedToWindow can
     * start a new timer after a detach.
     */
    private var autoSwipeCount: Int = 0

    // region init
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    // endregion

    override fun bind(widget: Widget?) {
        // Each header value is applied only when non-empty, so the layout's own title, icon and
        // default link remain otherwise. Data is then requested again.
        widget?.data?.title.let {
            if (!it.isNullOrEmpty()) {
                tvTitleWidget?.text = it
            }
        }
        widget?.data?.headerInfo?.iconImage.let {
            if (!it.isNullOrEmpty()) {
                ivIconWidgetSenmall?.apply {
                    SddsImageView.loadImage(this, it)
                }

            }
        }
        widget?.data?.link.let {
            if (!it.isNullOrEmpty()) {
                urlViewAll = it
            }
        }

        loadData()
    }

    override fun addContent() {
        Logger4.logError("cse_WidgetDgs", "onCreateView")
        loadData()

        senmallWidget = findViewById(R.id.widgetSenmall)
        viewBanners = findViewById(R.id.banner)
        tvViewAll = findViewById(R.id.tvViewAll)
        tvTitleWidget = findViewById(R.id.tvTitleWidget)
        ivIconWidgetSenmall = findViewById(R.id.ivIconWidgetSenmall)

        // The click is tracked first, then whatever urlViewAll holds at click time is opened.
        tvViewAll?.setOnClickListener {
            trackViewAllClick()
            DeepLinkRouter.openUrl(context, urlViewAll)
        }

        // setupBanners looks up rvShopBrandsSenMall, so it must run before setupShopBrandList,
        // which attaches the layout manager and adapter to that field.
        setupBanners()
        setupShopBrandList()
        resizeBottomBanner()
    }

    fun hideView() {
        // The height is saved only while the widget is shown, so a second hide doesn't replace the
        // saved value with 0.
        if (showView) {
            shownHeight = layoutParams.height
        }
        showView = false
        visibility = View.GONE
        layoutParams.height = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A timer is started only when none is running and more than one banner page was set up; a
        // single banner never auto-swipes.
        if (timer == null && autoSwipeCount > 1) {
            setupAutoSwipeTopBanners(autoSwipeCount)
        }
    }

    override fun onDetachedFromWindow() {
        // The timer is cancelled and nulled so the reattach check sees null and builds a new one;
        // a cancelled java.util.Timer cannot schedule tasks again.
        timerTask?.cancel()
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    /**
     * The brand and banner tracking methods all build a fresh properties map with the item's link,
     * position, date range and platform. The banner events also carry banner_id.
     */
    private fun setTrackingShopBrandView(item: ShopBrand) {
        val event = TrackingEvent()
        event.eventName = "buyer_home_brand_cardshop_impression"
        event.properties = HashMap()
        event.properties["shop_url"] = item.deepLink
        event.properties["position"] = item.position
        event.properties["start_date"] = item.startDate
        event.properties["end_date"] = item.endDate
        event.properties["sendo_platform"] = "android"

        TrackingUtils.getInstance(context).trackEvent(event)
    }

    private fun setTrackingShopBrandClick(item: ShopBrand) {
        val event = TrackingEvent()
        event.eventName = "buyer_home_brand_cardshop_click"
        event.properties = HashMap()
        event.properties["shop_url"] = item.deepLink
        event.properties["position"] = item.position
        event.properties["start_date"] = item.startDate
        event.properties["end_date"] = item.endDate
        event.properties["sendo_platform"] = "android"

        TrackingUtils.getInstance(context).trackEvent(event)
    }

    private fun setTrackingTopBannerClick(item: TopBanner) {
        val event = TrackingEvent()
        event.eventName = "buyer_home_brand_topbanner_click"
        event.properties = HashMap()
        event.properties["banner_id"] = item.bannerId
        event.properties["shop_url"] = item.deepLink
        event.properties["position"] = item.position
        event.properties["start_date"] = item.startDate
        event.properties["end_date"] = item.endDate
        event.properties["sendo_platform"] = "android"

        TrackingUtils.getInstance(context).trackEvent(event)
    }

    private fun setTrackingTopBannerView(item: TopBanner) {
        val event = TrackingEvent()
        event.eventName = "buyer_home_brand_topbanner_impression"
        event.properties = HashMap()
        event.properties["banner_id"] = item.bannerId
        event.properties["shop_url"] = item.deepLink
        event.properties["position"] = item.position
        event.properties["start_date"] = item.startDate
        event.properties["end_date"] = item.endDate
        event.properties["sendo_platform"] = "android"

        TrackingUtils.getInstance(context).trackEvent(event)
    }

    private fun setTrackingBottomBannerClick(item: BottomBannerItem) {
        val event = TrackingEvent()
        event.eventName = "buyer_home_brand_bottombanner_click"
        event.properties = HashMap()
        event.properties["banner_id"] = item.bannerId
        event.properties["shop_url"] = item.deepLink
        event.properties["position"] = item.position
        event.properties["start_date"] = item.startDate
        event.properties["end_date"] = item.endDate
        event.properties["sendo_platform"] = "android"

        TrackingUtils.getInstance(context).trackEvent(event)
    }

    private fun setTrackingBottomBannerView(item: BottomBannerItem) {
        val event = TrackingEvent()
        event.eventName = "buyer_home_brand_bottombanner_impression"
        event.properties = HashMap()
        event.properties["banner_id"] = item.bannerId
        event.properties["shop_url"] = item.deepLink
        event.properties["position"] = item.position
        event.properties["start_date"] = item.startDate
        event.properties["end_date"] = item.endDate
        event.properties["sendo_platform"] = "android"

        TrackingUtils.getInstance(context).trackEvent(event)
    }

    fun resizeBottomBanner() {

        // loadData's success callback loads the bottom banner image into the field set here.
        ivBottomBanner = findViewById(R.id.ivBottomBanner)

        ivBottomBanner?.layoutParams?.let { layoutParams ->
            val width = DimensionUtils.getScreenWidth(context)
            // Example: a screen width of 1080 gives 1080 * 46 / 343 = 144 px, using integer
            // division.
            layoutParams.height = (width * 46 / 343)
        }
    }

    fun setupShopBrandList() {
        // The list uses a horizontal layout and is not reversed.
        rvShopBrandsSenMall?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvShopBrandsSenMall?.adapter = shopBrandAdapter
    }

    fun setupBanners() {
        val bannerView: View = findViewById(R.id.banner)
        rvShopBrandsSenMall = findViewById(R.id.rvShopBrandsSenMall)
        vpProductBanner = bannerView.findViewById(R.id.vpProductBanner)
        pagerIndicators = bannerView.findViewById(R.id.pagerIndicators)
        vpProductBanner?.layoutParams?.let {
            val width = DimensionUtils.getScreenWidth(context)
            // Example: a screen width of 1080 gives 1080 * 90 / 343 = 283 px for the pager height.
            it.height = (width * 90 / 343)
        }
    }

    private fun setupAutoSwipeTopBanners(count: Int) {
        autoSwipeCount = count
        // Any earlier task and timer are cancelled before new ones are made, so only one swipe
        // loop runs.
        timerTask?.cancel()

        // Moves the banner pager one page forward, wrapping back to the first page after the last one
        timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the page change is posted to the
                // pager's UI thread.
                vpProductBanner?.post {
                    // With count 3 the pages go 0, 1, 2, 0. The jump back to 0 has no animation,
                    // while the forward steps scroll smoothly.
                    if (vpProductBanner?.currentItem == count - 1) {
                        vpProductBanner?.currentItem = 0
                    } else {
                        vpProductBanner?.setCurrentItem(vpProductBanner?.currentItem?.plus(1) ?: 0, true)
                    }
                }
            }
        }
        timer?.cancel()
        timer = Timer()
        // The first step comes after 1 second, then one every 5 seconds.
        timer?.schedule(timerTask, 1000, 5000)
    }

    /**
     * A banner click is tracked and then opens its deep link. The onItemRemoved callback sends the
     * banner's impression event.
     */
    private val topBannerAdapter = BannerPagerAdapter(context, object : ActionListener {
        override fun onItemSelected(item: TopBanner) {
            setTrackingTopBannerClick(item)
            DeepLinkRouter.openUrl(context, item.deepLink)
        }

        override fun onItemRemoved(item: TopBanner) {
            setTrackingTopBannerView(item)
        }
    })

    /**
     * A brand click is tracked and then opens its deep link. Each bound brand sends an impression
     * event.
     */
    private val shopBrandAdapter = ShopBrandAdapter(context, object : ShopBrandClickListener {
        override fun onBrandClicked(item: ShopBrand) {
            setTrackingShopBrandClick(item)
            DeepLinkRouter.openUrl(context, item.deepLink)
        }

        override fun onBrandBound(item: ShopBrand) {
            setTrackingShopBrandView(item)
        }
    })

    /**
     * Unlike the item events, this event carries only the action and the platform.
     */
    fun trackViewAllClick() {
        val event = TrackingEvent()
        event.eventName = "buyer_home_brand_viewall_click"
        event.properties = HashMap()
        event.properties["action"] = "click"
        event.properties["sendo_platform"] = "android"
        TrackingUtils.getInstance(context).trackEvent(event)
    }

    fun loadData() {
        // Two callbacks are passed: the first handles the loaded home tabs, the second handles a
        // failure.
        MallService.instance.loadWidgetShopBrands({ homeTabs ->
            if (!showView) {
                visibility = View.VISIBLE
                shownHeight?.let { layoutParams.height = it }
            }
            showView = true
            shopBrandAdapter.setBrands(ListUtils.deepWrap(homeTabs.shopBrands))
            vpProductBanner?.adapter = topBannerAdapter

            val banners = ListUtils.deepWrap(homeTabs.topBanners)
            viewBanners?.visibility = View.VISIBLE
            // With 0 banners the banner area is hidden. With 1, the area shows without an
            // indicator or auto-swipe. With more than 1, the indicator is linked to the pager and
            // auto-swipe starts. Example: 10 banners keep all 10 pages, while 12 banners keep only
            // the first 9.
            if (banners.size < 1) {
                viewBanners?.visibility = View.GONE
            } else if (banners.size > 1) {
                pagerIndicators?.visibility = View.VISIBLE
                pagerIndicators?.viewPager = vpProductBanner
                if (banners.size <= 10) {
                    topBannerAdapter.setBanners(ListUtils.deepWrap(banners))
                } else {
                    topBannerAdapter.setBanners(ListUtils.deepWrap(banners).subList(0, 9))
                }

                // The swipe count matches the number of pages the adapter holds.
                setupAutoSwipeTopBanners(if (banners.size <= 10) banners.size else 9)
            } else {
                pagerIndicators?.visibility = View.GONE
            }
            // Fewer than 3 shop brands hide the whole widget; otherwise the top banners are set
            // again here with the same size rule as above.
            if (homeTabs.shopBrands.size < 3) {
                hideView()
            } else if (homeTabs.topBanners.size <= 10) {
                topBannerAdapter.setBanners(ListUtils.deepWrap(homeTabs.topBanners))
            } else {
                topBannerAdapter.setBanners(ListUtils.deepWrap(homeTabs.topBanners).subList(0, 9))
            }
            // Only the first bottom banner is used. Its impression is sent when it loads, and its
            // click handler reads the same first entry from the loaded list.
            if (homeTabs.bottomBanners.size >= 1) {
                SddsImageView.loadImage(ivBottomBanner!!, homeTabs.bottomBanners[0].imgUrl)
                setTrackingBottomBannerView(homeTabs.bottomBanners[0])
                ivBottomBanner?.setOnClickListener {
                    val item = homeTabs.bottomBanners[0]
                    setTrackingBottomBannerClick(item)
                    DeepLinkRouter.openUrl(context, item.deepLink)
                }
            } else {
                // If the list is empty, the bottom banner is hidden.
                ivBottomBanner?.visibility = View.GONE
            }

        }, { throwable ->
            val stackTrace = throwable.stackTrace
            println(stackTrace)
            // On failure the whole widget collapses, and the next successful load shows it again.
            hideView()
        })
    }
}
