/*
 * Shows a two-tab rating screen in which the tabs are the two pages of one horizontal
 * RecyclerView, backed by WaitRatingAdapter and snapped page by page. onCreate registers the
 * view-model observer before initData builds the tabs and placeholder pages and asks the view
 * model to load. Each result arrives as a pair of page index and page, and it replaces that page
 * in the adapter. currentTab tracks the chosen tab across tab clicks, swipes and returns from
 * child screens. ShopFollowCallback sets needsRefresh after a follow reply, so the next tab click
 * redraws the list.
 */
package com.garlano.rating_order.presentation.ui.my_rating.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.garlano.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_my_rating.*
import org.koin.android.ext.android.get
import unnamed.AnalyticsHub
import unnamed.AppHelper
import unnamed.AppProvider
import unnamed.ColorResources7
import unnamed.DrawableIds
import unnamed.ItemMyRating
import unnamed.R
import unnamed.Logger
import unnamed.OrderDetail
import unnamed.OrderDetailAdapter
import unnamed.OrderRatingViewModel
import unnamed.StatusBarHelper
import unnamed.StringResources4
import unnamed.TrackingEvents.TrackingEvent
import unnamed.ViewIds4
import unnamed.WaitRatingAdapter

class MyRatingActivity : BaseActivity() {
    /**
     * 0 is the waiting tab and 1 is the history tab. The same number is used as the page position
     * to scroll to, and it starts from the "tab-number" intent extra.
     */
    private var currentTab = 0
    /**
     * Internal so that ShopFollowCallback can set it and read ratingAdapter.
     */
    internal var needsRefresh = false
    internal lateinit var ratingAdapter: WaitRatingAdapter

    private val ratingViewModel: OrderRatingViewModel = get()
    /**
     * tabViews and tabIndicators are filled in the same order, so index i in both belongs to tab
     * i, and selectTab relies on this.
     */
    private var tabViews = mutableListOf<TextView>()
    private var tabIndicators = mutableListOf<View>()


    private fun initTabs() {
        tabViews.apply {
            add(findViewById(ViewIds4.tvWaitRating))
            add(findViewById(ViewIds4.tvRatingHistory))
        }
        tabIndicators.apply {
            add(findViewById<View>(ViewIds4.vWaitRating))
            add(findViewById<View>(ViewIds4.vRatingHistory))
        }
        findViewById<ImageView>(ViewIds4.ivBack).setImageDrawable(
                AppHelper.tintDrawable(this, DrawableIds.ic_24_arrow_back, Color.WHITE)
        )
        // This only styles tab 0. onCreate later scrolls to currentTab, and the scroll listener
        // then restyles the tabs.
        selectTab(0)
    }

    /**
     * Only styles the tabs: the tab at tabNumber gets red bold text and a red indicator, and the
     * others turn grey. It neither scrolls nor changes currentTab, and a number outside 0..1
     * leaves both tabs grey.
     */
    private fun selectTab(tabNumber: Int) {
        tabViews.forEachIndexed { index, textView ->
            if (index == tabNumber) {
                textView.setTextColor(ContextCompat.getColor(this@MyRatingActivity, ColorResources7.color_red_500))
                textView.setTypeface(null, Typeface.BOLD)
                tabIndicators[index].setBackgroundColor(ContextCompat.getColor(this@MyRatingActivity, ColorResources7.color_red_500))
            } else {
                textView.setTextColor(ContextCompat.getColor(this@MyRatingActivity, ColorResources7.color_grey_500))
                textView.setTypeface(null, Typeface.NORMAL)
                tabIndicators[index].setBackgroundColor(ContextCompat.getColor(this@MyRatingActivity, ColorResources7.color_grey_50))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // A true "param_back" wins over "is_reset_activity". If neither flag is set, or data
            // is null, nothing happens.
            103 ->{
                when {
                     data?.getBooleanExtra("param_back",false) == true -> getNavigator().navigateBack(this)
                    data?.getBooleanExtra("is_reset_activity",false) == true -> {
                        // Rebuilds the adapter with placeholder pages before the reload, and keeps
                        // the tab the user was on.
                        loadWaitRatings()
                        selectTab(currentTab)
                        rvWaitRating.smoothScrollToPosition(currentTab)
                        ratingViewModel.loadWaitToRating()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarBackground(this, DrawableIds.bg_status_bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.window.navigationBarColor = ContextCompat.getColor(this, ColorResources7.color_grey_25)
        }
        setContentView(R.layout.activity_my_rating)
        currentTab = intent.getIntExtra("tab-number",0)
        // Set up before initData starts the load, so the first results have an observer to reach.
        observeViewModel()
        initData()
        setupListeners()
        // Because currentTab is also a page index, "tab-number" 1 opens the screen on the history
        // page.
        rvWaitRating.smoothScrollToPosition(currentTab)
    }

    private fun setupListeners() {
        tvWaitRating.setOnClickListener {
            currentTab = 0
            selectTab(currentTab)
            rvWaitRating.smoothScrollToPosition(0)
            // The adapter is redrawn only if a follow reply came since the last tab click, and the
            // flag is cleared either way.
            if (needsRefresh) {
                ratingAdapter.notifyDataSetChanged()
            }
            needsRefresh = false
        }

        tvRatingHistory.setOnClickListener {
            currentTab = 1
            selectTab(currentTab)
            rvWaitRating.smoothScrollToPosition(1)
            if (needsRefresh) {
                ratingAdapter.notifyDataSetChanged()
            }
            needsRefresh = false
        }

        ivBack.setOnClickListener {
            finish()
        }

        rvWaitRating.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = rvWaitRating.getLayoutManager() as LinearLayoutManager
                // Returns -1 while no page is fully visible, for example mid-swipe, so the tabs
                // keep their current styling until a page settles.
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (firstVisibleItemPosition >= 0) {
                    // Only a real scroll moves the current tab: the 0, 0 call after a layout comes
                    // before a scroll to the requested tab has run.
                    if (dx != 0) currentTab = firstVisibleItemPosition
                    selectTab(firstVisibleItemPosition)
                }
            }
        })
    }

    private fun loadWaitRatings() {
        var listPopular = mutableListOf<OrderDetail>()
        // A single empty OrderDetail serves as the placeholder content of both pages until the
        // view model delivers real pages.
        listPopular.add(OrderDetail())
        // one page per tab, both sharing the same placeholder order list
        val listOrderDetail =
                mutableListOf<ItemMyRating>(
                        ItemMyRating(listPopular),
                        ItemMyRating(listPopular)
                )
        rvWaitRating.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        )
        ratingAdapter = WaitRatingAdapter(listOrderDetail, this)
        // Each follow click sends one request, and its reply is handled by a new
        // ShopFollowCallback for that shop.
        ratingAdapter.itemListener = (
                object : OrderDetailAdapter.OnFollowShopListener {
                    override fun onFollowShop(shopName: String, shopId: String) {
                        try {
                            val options = hashMapOf<String, Any>().apply {
                                // With a single id in the list, the joined value is just shopId.
                                put("follower_ids", listOf(shopId.orEmpty()).joinToString(","))
                                put("source", "product_detail_android")
                            }
                            ratingViewModel.followShopUsecase.execute(
                                    options,
                                    ShopFollowCallback(
                                            this@MyRatingActivity,
                                            shopId
                                    )
                            )
                        } catch (e: java.lang.Exception) {
                            Logger.logVerbose(
                                    AppProvider.tag,
                                    e.toString()
                            )
                        }
                    }
                }
        )
        rvWaitRating.adapter = ratingAdapter
        // PagerSnapHelper refuses to attach when a fling listener is already set. loadWaitRatings
        // runs again after a reset, when the first snap helper is still attached, so the listener
        // is cleared first.
        rvWaitRating.setOnFlingListener(null)

        PagerSnapHelper().attachToRecyclerView(rvWaitRating)
    }

    private fun initData() {
        initTabs()
        // load list wait to rating
        loadWaitRatings()
        ratingViewModel.loadWaitToRating()
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        ratingViewModel.getRatingResult().observe(this) {
            onRatingUpdated(it)
        }
    }

    /**
     * ur.first is the page index and ur.second is the new page. Page 0 also updates the waiting
     * tab label. The arrival of page 1 clicks the current tab, which restyles it, scrolls to it
     * and flushes needsRefresh.
     */
    private fun onRatingUpdated(
            ur: Pair<Int, ItemMyRating?>
    ) {
        if(ur.first == 0) {
            // For example, if countRatedProducts returns 3, the label reads the wait_rating string
            // followed by " (3)".
            tvWaitRating.text = "${resources.getString(StringResources4.wait_rating)} (${ratingViewModel.countRatedProducts(ur.second as ItemMyRating)})"
        }
        (ratingAdapter.items as MutableList<ItemMyRating>)[ur.first] = ur.second as ItemMyRating
        ratingAdapter.notifyItemChanged(ur.first)
        if (ur.first == 1) {
            if (currentTab == 0) {
                findViewById<TextView>(ViewIds4.tvWaitRating).performClick()
            } else {
                findViewById<TextView>(ViewIds4.tvRatingHistory).performClick()
            }
        }
    }

    /**
     * Sends a follow-click event for the shop, whose status is "success" when isFollowed is true
     * and "fail" otherwise.
     */
    fun trackFollowShop(shop: String, context: Context, isFollowed: Boolean) {
        TrackingEvent().apply {
            eventName = "account_page_rating_follow_shop_click"
            properties = hashMapOf<String, Any?>().also { map ->
                map["shop_id"] = shop
                map["status"] = if (isFollowed) "success" else "fail"
            }
        }.also { event ->
            AnalyticsHub.getInstance(context).trackEventAsync(event = event)
        }
    }
}
