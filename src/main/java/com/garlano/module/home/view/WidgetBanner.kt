/*
 * Shows a home-screen banner carousel that loops by padding the pager with one extra page at each
 * end, auto-advances every 5000 ms, and tints the widget behind it to match the current banner.
 * addContent must run first: it sizes the views, creates the adapter over the same items list that
 * bind later refills, and attaches the touch and page listeners. bind copies the widget's items,
 * builds a colour list indexed by pager page, and picks a random starting page the first time
 * there is more than one item. A drag stops auto-scroll; when the pager settles, it jumps off a
 * padding page to its real twin and restarts the handler loop.
 */
package com.garlano.module.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.viewpagerindicator.LoopingCirclePageIndicator
import unnamed.AnalyticsHub
import unnamed.DeepLinkRouter
import unnamed.DimensionUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.RandomUtils
import unnamed.RequestOptionsBuilder
import unnamed.RoundedCornersTransform
import unnamed.StringUtils
import unnamed.TrackingEvents
import unnamed.TrackingEvents.TrackingEvent
import unnamed.ViewIds

open class WidgetBanner : PortalViewItemHome {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Looks an id up with findViewById once and remembers the hit; misses are not stored, so a
     * later call retries, and a view of another type yields null through the safe cast.
     */
    private fun <T : View> getCachedView(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            view?.let { viewCache[id] = it }
        }
        @Suppress("UNCHECKED_CAST")
        return view as? T
    }
    // View references
    private val items = ArrayList<HomeModelItem>()
    /**
     * Indexed by pager position rather than item index, so it holds two more entries than there
     * are items; bind fills it.
     */
    private val colors: ArrayList<String>? = ArrayList()
    private var viewPager: ViewPager? = null
    private var bannerBackground: View? = null
    /**
     * Built in addContent over the same items list, so clearing or filling items changes the
     * adapter's count at once.
     */
    private var bannerAdapter: BannerPagerAdapter? = null

    // State
    private var pendingPosition = -1
    /**
     * Set by the first drag move and cleared the next time the auto-scroll runnable runs; while
     * set, page selection queues jumps off padding pages instead of recolouring the root.
     */
    var mIsTouchBanner = false

    // Auto-scroll
    var mHandler = Handler()
    /**
     * Created once at construction; postAutoScroll and removeAutoScroll both use this same
     * instance, so removeCallbacks can find it.
     */
    var runnable: Runnable? = createAutoScrollRunnable()
    /**
     * When false the runnable returns without rescheduling itself, ending the loop until something
     * posts it again.
     */
    var autoScrollEnabled = true

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        // Only a drag counts as touching the banner; a plain tap does not stop auto-scroll.
        val mOnTouchListener = View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                mIsTouchBanner = true
                removeAutoScroll()
            }
            // Returning false leaves the event to the pager, so swiping and page clicks still
            // work.
            false
        }

        viewPager?.setOnTouchListener(mOnTouchListener)
    }

    /**
     * Depends on addContent having set viewPager and bannerAdapter; before that, the safe calls
     * skip the pager work.
     */
    override fun bind(widget: Widget?) {
        val bannerData = widget?.data?.homeModelItems
        // An empty or missing item list hides the pager and leaves the previous items and colours
        // as they were.
        if (bannerData?.size?:0 > 0) {
            items.clear()
            colors?.clear()
            items.addAll(widget?.data?.homeModelItems.orEmpty())
            // Runs after items is refilled, so the adapter count it reads already includes the new
            // items plus the two padding pages.
            setupInitialPosition()

            val mIndicator = findViewById<LoopingCirclePageIndicator>(R.id.pagerIndicators)
            mIndicator.viewPager = viewPager

            val bgColors = widget?.data?.headerInfo?.backgroundColor
            if ((bgColors?.size ?: 0) > 0) {
                // Tints the existing drawable of the colour strip with the header's first colour
                // rather than replacing it.
                getCachedView<ImageView>(ViewIds.vBannerColor)?.let { colorView ->
                    colorView.background?.setColorFilter(
                        parseBannerColor(widget?.data?.headerInfo?.backgroundColor?.get(0) ?: "#ffffff"),
                        PorterDuff.Mode.SRC_ATOP)
                }
            }
            // The adapter already reads the refilled list; this tells the pager its pages are
            // stale.
            bannerAdapter?.notifyDataSetChanged()
            // Builds the n+2 colour list: for item colours c0, c1, c2 it becomes c0, c0, c1, c2,
            // c2, one entry per pager page; an item without a colour adds white.
            bannerData?.let {
                colors?.add(it[0].backgroundColor ?: "#ffffff")
                it.forEach {
                    colors?.add(it.backgroundColor ?: "#ffffff")
                }
                colors?.add(it[it.size - 1].backgroundColor ?: "#ffffff")
            }
        } else {
            viewPager?.visibility = View.GONE
        }
    }

    override fun addContent() {
        mIsRandomIndexBanner = true
        val appConfig = SendoApp.instance.appConfig
        // The gradient is applied only when the config carries both the event entry and its header
        // gradient; a missing start or end falls back to white, and a malformed string makes
        // Color.parseColor throw.
        if (appConfig?.bigEvent11 != null) {
            if (appConfig?.bigEvent11?.homeGradientHeader != null) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(Color.parseColor((appConfig?.bigEvent11?.homeGradientHeader?.start ?: "#ffffff")),
                        Color.parseColor((appConfig?.bigEvent11?.homeGradientHeader?.end ?: "#ffffff"))))
                gd.cornerRadius = 0f
                setBackgroundDrawable(gd)
            }
        }
        // Views are looked up here, so bind and the touch listener setup need this to have run.
        viewPager = findViewById<ViewPager>(R.id.vpProductBanner)
        bannerBackground = findViewById<View>(R.id.vBgBanner)
        // Setup Adapter
        bannerAdapter = BannerPagerAdapter(context,items)
        // Heights come from screen width with integer division first: for width 1080, 1080*350/750
        // is 504, so the root gets 504*1.45 = 730 after truncation, the pager 504, the background
        // 730*0.65 = 474 and the colour strip 504*0.8 = 403.
        getCachedView<RelativeLayout>(ViewIds.root)?.layoutParams?.apply {
            height = (DimensionUtils.getScreenWidth(context) * 350 / 750 * 1.45).toInt()
        }
        viewPager?.layoutParams?.apply {
            height = DimensionUtils.getScreenWidth(context) * 350 / 750
        }
        bannerBackground?.layoutParams?.apply {
            // The background height is read from the root height set just above, and the !! throws
            // if the root view or its layout params are missing.
            height = (getCachedView<RelativeLayout>(ViewIds.root)?.layoutParams?.height?.times(0.65f))?.toInt()!!
        }
        getCachedView<ImageView>(ViewIds.vBannerColor)?.layoutParams?.apply {
            height = (viewPager?.layoutParams?.height?.times(0.8))?.toInt()!!
        }
        viewPager?.adapter = bannerAdapter
        // Adjust Margin Top for Banner
        val
                // The margin of status bar plus toolbar height is applied only when the pager's
                // params support margins.
                bannerViewLayoutParams = viewPager?.layoutParams as? ViewGroup.MarginLayoutParams
        bannerViewLayoutParams?.topMargin =
            DimensionUtils.getStatusBarHeight(context) + DimensionUtils.getToolbarHeight(context)

        setupTouchListener()

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // After a drag settles the loop restarts; the runnable runs at once and, with
                // mIsTouchBanner still set, usually reselects the current page and clears the flag
                // instead of advancing.
                if (mIsTouchBanner && state == ViewPager.SCROLL_STATE_IDLE) {
                    // Only reads the current item; the value is not used
                    viewPager?.postDelayed({ viewPager?.currentItem }, 100)
                    postAutoScroll()
                }

                // Runs in the same idle callback, before the posted runnable executes, so the
                // runnable sees the real page and pendingPosition back at -1.
                if (pendingPosition >= 0 && state == ViewPager.SCROLL_STATE_IDLE) {
                    viewPager?.setCurrentItem(pendingPosition, false)
                    pendingPosition = -1
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Blending is skipped while scrolling from page 0, and the bound keeps position+1
                // inside the colour list; at offset 0.25 between pages 1 and 2 the root sits a
                // quarter of the way from colors[1] to colors[2].
                if (0f <= positionOffset && positionOffset <= 1f) {
                    if (position < (colors?.size ?: 0) - 1) {
                        if (position != 0) {
                            getCachedView<RelativeLayout>(ViewIds.root)?.let { root ->
                                root.setBackgroundColor(
                                    blendColor(
                                        parseBannerColor(colors?.get(position)),
                                        parseBannerColor(colors?.get(position + 1)),
                                        positionOffset
                                    )
                                )
                            }
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // During a drag, landing on a padding page queues its real twin: with three items
                // page 0 queues page 3 and page 4 queues page 1; the jump waits for the idle
                // state.
                if (mIsTouchBanner) {
                    if (position == 0) {
                        pendingPosition = bannerAdapter?.realCount ?: 0
                    } else if (position == bannerAdapter?.count?.minus(1)) {
                        pendingPosition = 1
                    }
                } else {
                    // Without a drag the root snaps to the page's colour, except on the final
                    // padding page.
                    if (position < (colors?.size ?: 0) - 1) {
                        getCachedView<RelativeLayout>(ViewIds.root)?.setBackgroundColor(
                            parseBannerColor(colors?.get(position))
                        )
                    }
                }
            }
        })
    }

    /**
     * Interpolates each RGB channel linearly and returns an opaque colour, dropping alpha; red to
     * blue at ratio 0.25 gives r = 255*0.75 = 191 and b = 255*0.25 = 63 after truncation.
     */
    private fun blendColor(from: Int, to: Int, ratio: Float): Int {
        val inverseRatio = 1f - ratio
        val r = Color.red(to) * ratio + Color.red(from) * inverseRatio
        val g = Color.green(to) * ratio + Color.green(from) * inverseRatio
        val b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio
        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }

    /**
     * Null or empty input parses a fixed hex constant; a string Color.parseColor rejects throws
     * IllegalArgumentException, which is swallowed so the preset value in color is returned.
     */
    private fun parseBannerColor(colorString: String?): Int {
        if (colorString.isNullOrEmpty()) {
            return Color.parseColor("#e5101d")
        }
        var color = -0x1aefe3
        try {
            color = Color.parseColor(colorString)
        } catch (ignored: Exception) {
        }
        return color
    }

    private fun setupInitialPosition() {
        // Only a successful random pick sets mIsFirstRandom; with one item (count 3, realPosition
        // 1) it just selects page 1 and starts no auto-scroll, so this runs again on the next
        // bind.
        if (!mIsFirstRandom) {
            val realPosition = (viewPager?.adapter?.count?: 0) - 2
            if (realPosition > 1) {
                // The page is drawn from the real pages 1 to count-2 and applied after 100 ms; the
                // adapter also keeps it as the position reported with clicks.
                val position = viewPager?.adapter?.count?.let { RandomUtils.randomInt(1, it - 2) }
                viewPager?.postDelayed({ position?.let { viewPager?.setCurrentItem(it, false) } }, 100)
                postAutoScroll()
                mIsFirstRandom = true
                position?.let { bannerAdapter?.setCurrentPosition(it) }
            } else {
                viewPager?.currentItem = 1
            }
        }
    }

    var mIsRandomIndexBanner = false
    var mIsFirstRandom = false

    constructor(context: Context) : super(context)

    /**
     * Cancels the queued next tick; the loop resumes only when postAutoScroll is called again.
     */
    private fun removeAutoScroll() {
        runnable?.let { mHandler.removeCallbacks(it) }
    }

    private fun postAutoScroll() {
        // Posts with no delay, so the first step happens on the next handler turn and later ones
        // every 5000 ms.
        runnable?.let { mHandler.post(it) }
    }

    private fun createAutoScrollRunnable(): Runnable {
        return object : Runnable {
            override fun run() {
                if (autoScrollEnabled) {
                    viewPager?.let { pager ->
                        var position = pager.currentItem
                        // From the last real page (count-2) onward, auto-scroll wraps: position
                        // becomes 0 and the pager jumps to page 1 without animation, so with three
                        // items 1→2→3 slide and 3→1 jumps; after a drag with no pending jump, the
                        // last real page is kept so it is reselected.
                        if (position >= (viewPager?.adapter?.count ?: 0) - 2) {
                            position = if (mIsTouchBanner && position == viewPager?.adapter?.count?.minus(2)?:0 && pendingPosition == -1) {
                                viewPager?.adapter?.count?.minus(2)?:0
                            } else {
                                0
                            }
                        }
                        if (mIsTouchBanner) {
                            pager.setCurrentItem(position, true)
                            mIsTouchBanner = false
                        } else {
                            pager.setCurrentItem(position + 1, position != 0)
                        }
                    }
                    mHandler.postDelayed(this, 5000)
                }
            }
        }
    }

    /**
     * Pages are the real items plus one padding page at each end; the items list is shared with
     * the widget, so edits need notifyDataSetChanged before the pager uses the new count.
     */
    class BannerPagerAdapter(private val context: Context,
                             private var items: ArrayList<HomeModelItem>?) : PagerAdapter() {
        /**
         * Reported as positionKey on clicks; it changes only through setCurrentPosition, which the
         * widget calls with its random starting page.
         */
        private var currentPosition = 1

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val realPosition = toRealPosition(position)
            val currentItem = items?.get(realPosition)
            val view = (LayoutInflater.from(context).inflate(R.layout.banner_item, collection, false) as ViewGroup).apply {
                val imageView = findViewById<SddsImageView>(R.id.ivBanner)
                // Image loading errors are logged, and the page is still added and clickable.
                try {
                    ImageLoader.helper.loadUrl(SendoApp.appContext, imageView, currentItem?.imageUrl,
                        RequestOptionsBuilder()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .fitCenter()
                            .transform(RoundedCornersTransform(
                                this@BannerPagerAdapter.context.resources.getDimensionPixelOffset(R.dimen.margin_4))))
                } catch (e: Exception) {
                    Logger.e(BannerPagerAdapter::class.java.simpleName, e.message)
                }

                collection.addView(this)

                // A show event fires each time a page is instantiated, padding pages and recreated
                // pages included.
                trackShow(currentItem)

                setOnClickListener {
                    onItemClick(currentItem, realPosition, it)
                }
            }

            return view
        }

        /**
         * Maps pager pages to item indices: with three items, pages 0 to 4 map to 2, 0, 1, 2, 0.
         */
        private fun toRealPosition(pagerPosition: Int): Int {
            return when {
                pagerPosition == 0 -> realCount - 1
                pagerPosition >= realCount + 1 -> 0
                else -> pagerPosition - 1
            }

        }

        override fun destroyItem(container: View, pos: Int, page: Any) {
            (container as ViewPager).removeView(page as View)
        }

        override fun getCount(): Int {
            // Null and empty lists both give 0 pages, so no padding pages exist without data.
            return if (items?.isEmpty() == true) 0 else (items?.size?.plus(2) ?: 0)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        val realCount: Int
            get() = items?.size ?: 0

        /**
         * Hands the deep link to the router, then fires a generic click event, the banner click
         * with the item's real index, and the inside event.
         */
        private fun onItemClick(item: HomeModelItem?, position: Int, view: View) {
            DeepLinkRouter.handleDeepLink(view.context, item?.deepLink)
            AnalyticsHub.getInstance(context).trackEventAsync(TrackingEvent().apply {
                name = TrackingEvents.EventKeys.clickName
                category = TrackingEvents.EventKeys.clickCategory
            })
            trackClick(item, position)
            trackInside(item)
        }

        private fun trackClick(item: HomeModelItem?, position: Int) {
            val trackingEvent = TrackingEvent()
            trackingEvent.category = TrackingEvents.EventKeys.homeBannerCategory

            trackingEvent.properties = HashMap()
            trackingEvent.properties[TrackingEvents.EventKeys.actionKey] = "click"
            // A null title is sent as the text "null" here, since toString is called on the
            // nullable value; the show and inside events leave the label out instead.
            trackingEvent.properties[TrackingEvents.EventKeys.labelKey] = item?.title.toString()
            trackingEvent.properties[TrackingEvents.EventKeys.indexKey] = position.toString()
            trackingEvent.properties[TrackingEvents.EventKeys.positionKey] = currentPosition.toString()
            AnalyticsHub.getInstance(context).trackEventAsync(trackingEvent)
        }


        private fun trackShow(item: HomeModelItem?) {
            val trackingEvent = TrackingEvent()
            trackingEvent.category = "home_banner"
            trackingEvent.properties = HashMap()
            trackingEvent.properties["banner_action"] = "show"
            // The label key is added only when the title is neither null nor empty.
            if (!StringUtils.isNullOrEmpty(item?.title)) {
                trackingEvent.properties["banner_label"] = item?.title ?: ""
            }
            AnalyticsHub.getInstance(context).trackEventAsync(trackingEvent)
        }

        private fun trackInside(item: HomeModelItem?) {
            val trackingEvent = TrackingEvent()
            trackingEvent.category = "home_banner"
            trackingEvent.properties = HashMap()
            trackingEvent.properties["banner_action"] = "inside"
            if (!StringUtils.isNullOrEmpty(item?.title)) {
                trackingEvent.properties["banner_label"] = item?.title ?: ""
            }
            AnalyticsHub.getInstance(context).trackEventAsync(trackingEvent)
        }

        fun setCurrentPosition(currentPosition: Int) {
            this.currentPosition = currentPosition
        }
    }

    companion object
}
